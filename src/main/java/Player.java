/*
 * Models one player as a circle that exists both as a scene node and as a phys2d body, and keeps
 * the two in step. createPhysicsObject builds the body at the current xPos/yPos, create builds a
 * Circle whose centre is bound to those same variables, and update copies the body's position back
 * into them on each call. update also keeps player 1 left of x 445 and player 2 right of x 455,
 * swaps the downward force in or out depending on ableToJump, and applies every queued force to
 * the body. Collisions with a Wall whose type starts with "bottom" set ableToJump again. A bitmask
 * records which variables were assigned, so applyDefaults$ only fills in the ones still unset.
 */
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.RadialGradient;
import javafx.scene.paint.Stop;
import javafx.scene.shape.Circle;

import net.phys2d.math.ROVector2f;
import net.phys2d.math.Vector2f;
import net.phys2d.raw.Body;
import net.phys2d.raw.CollisionEvent;
import net.phys2d.raw.CollisionListener;

/**
 * Variables of this class are addressed by an index: the superclass's variables come first, then
 * the fourteen declared here. The VOFF$ fields give each one's index, and loc$, applyDefaults$ and
 * isInitialized$ dispatch on that index relative to VCNT$.
 */
@Public
public class Player extends PhysicalObject implements FXObject, CollisionListener {
    /**
     * -1 means the count has not been computed yet; VCNT$() replaces it and the VOFF$ values below
     * on first use.
     */
    public static int VCNT$ = -1;
    public static int VOFF$forceLeft = 0;
    public static int VOFF$forceRight = 1;
    public static int VOFF$forceUp = 2;
    public static int VOFF$forceDown = 3;
    public static int VOFF$playerId = 4;
    public static int VOFF$score = 5;
    public static int VOFF$Player$radius = 6;
    public static int VOFF$Player$xPos = 7;
    public static int VOFF$Player$yPos = 8;
    public static int VOFF$Player$ableToJump = 9;
    public static int VOFF$Player$forcesToApply = 10;
    public static int VOFF$Player$moving = 11;
    public static int VOFF$Player$body = 12;
    public static int VOFF$Player$player = 13;
    /**
     * One bit per local variable, in VOFF$ order: bit 0x1 is forceLeft, 0x20 is score, 0x80 is
     * xPos, 0x400 is forcesToApply, up to 0x2000 for player. A setter sets its bit, and
     * applyDefaults$ skips any variable whose bit is already set.
     */
    int VFLGS$0 = 0;
    @PublicReadable
    @ScriptPrivate
    @SourceName("forceLeft")
    public Vector2f $forceLeft = null;
    @PublicReadable
    @ScriptPrivate
    @SourceName("forceRight")
    public Vector2f $forceRight = null;
    @PublicReadable
    @ScriptPrivate
    @SourceName("forceUp")
    public Vector2f $forceUp = null;
    @PublicReadable
    @ScriptPrivate
    @SourceName("forceDown")
    public Vector2f $forceDown = null;
    @PublicInitable
    @ScriptPrivate
    @SourceName("playerId")
    public int $playerId = 0;
    @Public
    @SourceName("score")
    public int $score = 0;
    /**
     * Created lazily by loc$score(). Once it exists, get$score and set$score read and write
     * through it instead of $score.
     */
    @Public
    @SourceName("score")
    public IntVariable loc$score;
    @ScriptPrivate
    @SourceName("radius")
    public int $Player$radius = 0;
    @ScriptPrivate
    @SourceName("xPos")
    public float $Player$xPos = 0.0F;
    @ScriptPrivate
    @SourceName("xPos")
    public FloatVariable loc$Player$xPos;
    @ScriptPrivate
    @SourceName("yPos")
    public float $Player$yPos = 0.0F;
    @ScriptPrivate
    @SourceName("yPos")
    public FloatVariable loc$Player$yPos;
    @ScriptPrivate
    @SourceName("ableToJump")
    public boolean $Player$ableToJump = false;
    /**
     * Queue of forces that update() applies to the body on every call until they are removed, not
     * a one-shot list.
     */
    @ScriptPrivate
    @SourceName("forcesToApply")
    public SequenceVariable<Vector2f> loc$Player$forcesToApply = SequenceVariable.make(TypeInfo.getTypeInfo());
    @ScriptPrivate
    @SourceName("moving")
    public boolean $Player$moving = false;
    @ScriptPrivate
    @SourceName("body")
    public Body $Player$body = null;
    @ScriptPrivate
    @SourceName("player")
    public Node $Player$player = null;
    /**
     * Caches for the init maps built by the GETMAP$ methods; null until first requested.
     */
    static short[] MAP$javafx$scene$shape$Circle;
    static short[] MAP$javafx$scene$paint$Stop;

    @Override
    @Public
    public void preInit() {
        // Puts the player at its start position before the remaining variables are initialised;
        // reset tolerates a body that has not been created yet.
        reset();
    }

    @Public
    public Sequence<? extends Vector2f> reset() {
        // Only player ids 1 and 2 get a start x (150 or 750); any other id keeps its current xPos
        // while y is still set to 470.
        ROVector2f velocity = null;
        if (get$playerId() == 1) {
            set$Player$xPos(150.0F);
        } else if (get$playerId() == 2) {
            set$Player$xPos(750.0F);
        }
        set$Player$yPos(470.0F);
        // Velocity is read only when a body exists. adjustVelocity with the negated copy brings it
        // to zero, e.g. (40, -120) is adjusted by (-40, 120).
        velocity = get$Player$body() != null ? get$Player$body().getVelocity() : null;
        if (velocity != null) {
            // cancel the current velocity by applying its negation
            Vector2f resetV = new Vector2f(velocity);
            if (resetV != null) {
                resetV.scale(-1.0F);
            }
            if (get$Player$body() != null) {
                get$Player$body().adjustVelocity(resetV);
            }
        }
        // Moves the body to the start point as well, so the next update() does not copy the old
        // body position back into xPos/yPos.
        if (get$Player$body() != null) {
            get$Player$body().setPosition(get$Player$xPos(), get$Player$yPos());
        }
        // Clears all queued forces, so movement forces added before the reset stop being applied;
        // the returned sequence is whatever setAsSequence yields.
        return loc$Player$forcesToApply().setAsSequence((Sequence) TypeInfo.getTypeInfo().emptySequence);
    }

    @Protected
    public Node create() {
        // Ids other than 1 and 2 leave pcolor null, and that null is passed on as the outer stop's
        // colour.
        Color pcolor = null;
        if (get$playerId() == 1) {
            pcolor = Color.get$RED();
        } else if (get$playerId() == 2) {
            pcolor = Color.get$BLUE();
        }
        // Built uninitialised and then filled one variable at a time: each index either gets an
        // explicit value or its default, and complete$ finishes the object.
        Circle circle = new Circle(true);
        circle.addTriggers$();
        int circleCount = circle.count$();
        // The case numbers in the switch follow the order of the offsets passed to makeInitMap$ in
        // GETMAP$javafx$scene$shape$Circle: 1 centerX, 2 centerY, 3 radius, 4 fill, 5 stroke. Any
        // other variable takes applyDefaults$.
        short[] circleMap = GETMAP$javafx$scene$shape$Circle();
        for (int i = 0; i < circleCount; i++) {
            switch (circleMap[i]) {
                case 1:
                    {
                        // Binding to the location objects instead of copying the values makes the
                        // circle follow every later set$Player$xPos/yPos, including those done by
                        // update(). It also creates the locations, after which the setters write
                        // through them.
                        circle.loc$centerX().bind(false, loc$Player$xPos());
                        break;
                    }
                case 2:
                    {
                        circle.loc$centerY().bind(false, loc$Player$yPos());
                        break;
                    }
                case 3:
                    {
                        // Copied once, unlike the centre, so a later radius change does not resize
                        // the node.
                        circle.set$radius(get$Player$radius());
                        break;
                    }
                case 4:
                    {
                        // Same per-variable pattern as the circle, but only the stops variable is
                        // set explicitly; every other gradient index is defaulted in the else
                        // branch.
                        RadialGradient gradient = new RadialGradient(true);
                        gradient.addTriggers$();
                        int gradientCount = gradient.count$();
                        int stopsOffset = RadialGradient.VOFF$stops;
                        for (int j = 0; j < gradientCount; j++) {
                            if (j == stopsOffset) {
                                SequenceVariable variable = gradient.loc$stops();
                                // Two stops: white at offset 0.1 fading to the player's colour at
                                // offset 1.0.
                                ObjectArraySequence<Stop> stops = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                                Stop innerStop = new Stop(true);
                                innerStop.addTriggers$();
                                int innerCount = innerStop.count$();
                                short[] innerMap = GETMAP$javafx$scene$paint$Stop();
                                for (int k = 0; k < innerCount; k++) {
                                    // Cases follow GETMAP$javafx$scene$paint$Stop order: 1 is
                                    // color, 2 is offset.
                                    switch (innerMap[k]) {
                                        case 1:
                                            {
                                                innerStop.set$color(Color.get$WHITE());
                                                break;
                                            }
                                        case 2:
                                            {
                                                innerStop.set$offset(0.1F);
                                                break;
                                            }
                                        default:
                                            innerStop.applyDefaults$(k);
                                            break;
                                    }
                                }
                                innerStop.complete$();
                                stops.add(innerStop);
                                Stop outerStop = new Stop(true);
                                outerStop.addTriggers$();
                                int outerCount = outerStop.count$();
                                short[] outerMap = GETMAP$javafx$scene$paint$Stop();
                                for (int k = 0; k < outerCount; k++) {
                                    switch (outerMap[k]) {
                                        case 1:
                                            {
                                                outerStop.set$color(pcolor);
                                                break;
                                            }
                                        case 2:
                                            {
                                                outerStop.set$offset(1.0F);
                                                break;
                                            }
                                        default:
                                            outerStop.applyDefaults$(k);
                                            break;
                                    }
                                }
                                outerStop.complete$();
                                stops.add(outerStop);
                                // Assigns both stops at once after each has been completed.
                                variable.setAsSequence(stops);
                            } else {
                                gradient.applyDefaults$(j);
                            }
                        }
                        gradient.complete$();
                        circle.set$fill(gradient);
                        break;
                    }
                case 5:
                    {
                        circle.set$stroke(Color.get$BLACK());
                        break;
                    }
                default:
                    circle.applyDefaults$(i);
                    break;
            }
        }
        // The finished circle is stored in the player variable and also returned to the caller.
        circle.complete$();
        set$Player$player(circle);
        return get$Player$player();
    }

    @Override
    @Public
    public Body createPhysicsObject() {
        // The physics circle uses the same radius as the node, 30 unless set otherwise. The body
        // is named from the id, e.g. "player1" for id 1.
        set$Player$body(new TypedBodyImpl(new net.phys2d.raw.shapes.Circle(get$Player$radius()), 100.0F,
                String.format("player%s", Integer.valueOf(get$playerId()))));
        if (get$Player$body() != null) {
            get$Player$body().setPosition(get$Player$xPos(), get$Player$yPos());
        }
        if (get$Player$body() != null) {
            // Caps speed at 250 horizontally and 500 vertically; damping 3 slows the body when no
            // force is applied.
            get$Player$body().setMaxVelocity(250.0F, 500.0F);
        }
        if (get$Player$body() != null) {
            get$Player$body().setDamping(3.0F);
        }
        return get$Player$body();
    }

    @Protected
    public void collisionOccured(CollisionEvent event) {
        Wall theWall = null;
        // The player body may be either side of the event, so both pairings are checked. The first
        // branch handles the player as A with a Wall as B.
        if (Checks.equals(event != null ? event.getBodyA() : null, get$Player$body())
                && (event != null ? event.getBodyB() : null) instanceof Wall) {
            theWall = (Wall) (event != null ? event.getBodyB() : null);
        } else {
            // Returns unless the player is B and a Wall is A; collisions with non-Wall bodies or
            // between other bodies are ignored.
            if (!Checks.equals(event != null ? event.getBodyB() : null, get$Player$body())
                    || !((event != null ? event.getBodyA() : null) instanceof Wall)) {
                return;
            }
            theWall = (Wall) (event != null ? event.getBodyA() : null);
        }
        String wallType = theWall != null ? theWall.getType() : null;
        // Only walls whose type begins with "bottom" re-enable jumping; a null type counts as not
        // matching. Nothing here clears the flag; setAbleToJump does that for callers.
        if (wallType != null ? wallType.startsWith("bottom") : false) {
            set$Player$ableToJump(true);
        }
    }

    @Override
    @Public
    public void update() {
        // The body is the source of truth for position: xPos/yPos are overwritten from it, falling
        // back to 0 when there is no body.
        ROVector2f xPosition = get$Player$body() != null ? get$Player$body().getPosition() : null;
        set$Player$xPos(xPosition != null ? xPosition.getX() : 0.0F);
        ROVector2f yPosition = get$Player$body() != null ? get$Player$body().getPosition() : null;
        set$Player$yPos(yPosition != null ? yPosition.getY() : 0.0F);
        // keep each player on its own side of the net
        if (get$playerId() == 1 && get$Player$xPos() > 445 - get$Player$radius()) {
            set$Player$xPos(445 - get$Player$radius());
            if (get$Player$body() != null) {
                get$Player$body().setPosition(get$Player$xPos(), get$Player$yPos());
            }
        } else if (get$playerId() == 2 && get$Player$xPos() < 455 + get$Player$radius()) {
            set$Player$xPos(455 + get$Player$radius());
            if (get$Player$body() != null) {
                get$Player$body().setPosition(get$Player$xPos(), get$Player$yPos());
            }
        }
        // While jumping is not allowed, forceUp is removed from the queue and forceDown is
        // inserted on this call. Once ableToJump is true, forceDown is removed instead.
        if (!get$Player$ableToJump()) {
            loc$Player$forcesToApply().deleteValue(get$forceUp());
            loc$Player$forcesToApply().insert(get$forceDown());
        } else {
            loc$Player$forcesToApply().deleteValue(get$forceDown());
        }
        // The queue is read after the up/down changes above, so this call already applies the
        // updated set of forces.
        Sequence<? extends Vector2f> forces = loc$Player$forcesToApply().getAsSequence();
        int forceCount = Sequences.size(forces);
        for (int i = 0; i < forceCount; i++) {
            Vector2f f = forces.get(i);
            if (get$Player$body() != null) {
                get$Player$body().addForce(f);
            }
        }
    }

    @Public
    public boolean isAbleToJump() {
        return get$Player$ableToJump();
    }

    @Public
    public boolean setAbleToJump(boolean ableToJump) {
        return set$Player$ableToJump(ableToJump);
    }

    @Public
    public void addForce(Vector2f f) {
        addForce(f, false);
    }

    @Public
    public void addForce(Vector2f f, boolean direct) {
        // A direct force goes to the body only once (and is dropped if there is no body).
        // Otherwise it is queued and applied by every update() until deleteForce removes it.
        if (direct) {
            Body bodyRef = get$Player$body();
            if (bodyRef != null) {
                bodyRef.addForce(f);
            }
        } else {
            loc$Player$forcesToApply().insert(f);
        }
    }

    @Public
    public void deleteForce(Vector2f f) {
        // Removes a force queued by addForce(f, false); it has no effect on forces already handed
        // to the body directly.
        loc$Player$forcesToApply().deleteValue(f);
    }

    public static int VCNT$() {
        // this class's variables follow those of PhysicalObject
        if (VCNT$ == -1) {
            // Example: if PhysicalObject.VCNT$() returns 5, VCNT$ becomes 19, forceLeft gets index
            // 5 and player gets index 18. The offsets stay in declaration order, which the VFLGS$0
            // bit layout relies on.
            VCNT$ = PhysicalObject.VCNT$() + 14;
            VOFF$forceLeft = VCNT$ - 14;
            VOFF$forceRight = VCNT$ - 13;
            VOFF$forceUp = VCNT$ - 12;
            VOFF$forceDown = VCNT$ - 11;
            VOFF$playerId = VCNT$ - 10;
            VOFF$score = VCNT$ - 9;
            VOFF$Player$radius = VCNT$ - 8;
            VOFF$Player$xPos = VCNT$ - 7;
            VOFF$Player$yPos = VCNT$ - 6;
            VOFF$Player$ableToJump = VCNT$ - 5;
            VOFF$Player$forcesToApply = VCNT$ - 4;
            VOFF$Player$moving = VCNT$ - 3;
            VOFF$Player$body = VCNT$ - 2;
            VOFF$Player$player = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @PublicReadable
    @ScriptPrivate
    public Vector2f get$forceLeft() {
        return $forceLeft;
    }

    @PublicReadable
    @ScriptPrivate
    public Vector2f set$forceLeft(Vector2f varNewValue$) {
        $forceLeft = varNewValue$;
        VFLGS$0 |= 1;
        return $forceLeft;
    }

    @PublicReadable
    @ScriptPrivate
    public ObjectVariable<Vector2f> loc$forceLeft() {
        return ObjectVariable.make($forceLeft);
    }

    @PublicReadable
    @ScriptPrivate
    public Vector2f get$forceRight() {
        return $forceRight;
    }

    @PublicReadable
    @ScriptPrivate
    public Vector2f set$forceRight(Vector2f varNewValue$) {
        $forceRight = varNewValue$;
        VFLGS$0 |= 2;
        return $forceRight;
    }

    @PublicReadable
    @ScriptPrivate
    public ObjectVariable<Vector2f> loc$forceRight() {
        return ObjectVariable.make($forceRight);
    }

    @PublicReadable
    @ScriptPrivate
    public Vector2f get$forceUp() {
        return $forceUp;
    }

    @PublicReadable
    @ScriptPrivate
    public Vector2f set$forceUp(Vector2f varNewValue$) {
        $forceUp = varNewValue$;
        VFLGS$0 |= 4;
        return $forceUp;
    }

    @PublicReadable
    @ScriptPrivate
    public ObjectVariable<Vector2f> loc$forceUp() {
        return ObjectVariable.make($forceUp);
    }

    @PublicReadable
    @ScriptPrivate
    public Vector2f get$forceDown() {
        return $forceDown;
    }

    @PublicReadable
    @ScriptPrivate
    public Vector2f set$forceDown(Vector2f varNewValue$) {
        $forceDown = varNewValue$;
        VFLGS$0 |= 8;
        return $forceDown;
    }

    @PublicReadable
    @ScriptPrivate
    public ObjectVariable<Vector2f> loc$forceDown() {
        return ObjectVariable.make($forceDown);
    }

    @PublicInitable
    @ScriptPrivate
    public int get$playerId() {
        return $playerId;
    }

    @PublicInitable
    @ScriptPrivate
    public int set$playerId(int varNewValue$) {
        $playerId = varNewValue$;
        VFLGS$0 |= 0x10;
        return $playerId;
    }

    @PublicInitable
    @ScriptPrivate
    public IntVariable loc$playerId() {
        return IntVariable.make($playerId);
    }

    @Public
    public int get$score() {
        // Once a location exists, the value lives in it and $score is no longer read.
        if (loc$score != null) {
            return loc$score.getAsInt();
        }
        return $score;
    }

    @Public
    public int set$score(int varNewValue$) {
        // Either way the score bit is set, so applyDefaults$ will not overwrite an assigned score
        // with 0.
        if (loc$score != null) {
            varNewValue$ = loc$score.setAsInt(varNewValue$);
            VFLGS$0 |= 0x20;
            return varNewValue$;
        }
        $score = varNewValue$;
        VFLGS$0 |= 0x20;
        return $score;
    }

    @Public
    public IntVariable loc$score() {
        if (loc$score != null) {
            return loc$score;
        }
        // A new location starts with $score only if the score has already been assigned; otherwise
        // it is created without a value so that defaulting can still apply.
        loc$score = (VFLGS$0 & 0x20) != 0 ? IntVariable.make($score) : IntVariable.make();
        return loc$score;
    }

    @ScriptPrivate
    public int get$Player$radius() {
        return $Player$radius;
    }

    @ScriptPrivate
    public int set$Player$radius(int varNewValue$) {
        $Player$radius = varNewValue$;
        VFLGS$0 |= 0x40;
        return $Player$radius;
    }

    @ScriptPrivate
    public IntVariable loc$Player$radius() {
        return IntVariable.make($Player$radius);
    }

    @ScriptPrivate
    public float get$Player$xPos() {
        // After create() has bound the circle, the value lives in this location rather than in
        // $Player$xPos.
        if (loc$Player$xPos != null) {
            return loc$Player$xPos.getAsFloat();
        }
        return $Player$xPos;
    }

    @ScriptPrivate
    public float set$Player$xPos(float varNewValue$) {
        if (loc$Player$xPos != null) {
            varNewValue$ = loc$Player$xPos.setAsFloat(varNewValue$);
            VFLGS$0 |= 0x80;
            return varNewValue$;
        }
        $Player$xPos = varNewValue$;
        VFLGS$0 |= 0x80;
        return $Player$xPos;
    }

    @ScriptPrivate
    public FloatVariable loc$Player$xPos() {
        if (loc$Player$xPos != null) {
            return loc$Player$xPos;
        }
        // Same lazy creation as loc$score: the current value is carried over only if xPos was
        // already assigned.
        loc$Player$xPos = (VFLGS$0 & 0x80) != 0 ? FloatVariable.make($Player$xPos) : FloatVariable.make();
        return loc$Player$xPos;
    }

    @ScriptPrivate
    public float get$Player$yPos() {
        if (loc$Player$yPos != null) {
            return loc$Player$yPos.getAsFloat();
        }
        return $Player$yPos;
    }

    @ScriptPrivate
    public float set$Player$yPos(float varNewValue$) {
        if (loc$Player$yPos != null) {
            varNewValue$ = loc$Player$yPos.setAsFloat(varNewValue$);
            VFLGS$0 |= 0x100;
            return varNewValue$;
        }
        $Player$yPos = varNewValue$;
        VFLGS$0 |= 0x100;
        return $Player$yPos;
    }

    @ScriptPrivate
    public FloatVariable loc$Player$yPos() {
        if (loc$Player$yPos != null) {
            return loc$Player$yPos;
        }
        loc$Player$yPos = (VFLGS$0 & 0x100) != 0 ? FloatVariable.make($Player$yPos) : FloatVariable.make();
        return loc$Player$yPos;
    }

    @ScriptPrivate
    public boolean get$Player$ableToJump() {
        return $Player$ableToJump;
    }

    @ScriptPrivate
    public boolean set$Player$ableToJump(boolean varNewValue$) {
        $Player$ableToJump = varNewValue$;
        VFLGS$0 |= 0x200;
        return $Player$ableToJump;
    }

    @ScriptPrivate
    public BooleanVariable loc$Player$ableToJump() {
        return BooleanVariable.make($Player$ableToJump);
    }

    @ScriptPrivate
    public SequenceVariable<Vector2f> loc$Player$forcesToApply() {
        return loc$Player$forcesToApply;
    }

    @ScriptPrivate
    public boolean get$Player$moving() {
        // unless set explicitly, moving means there are forces pending
        return (VFLGS$0 & 0x800) == 0 ? Sequences.size(loc$Player$forcesToApply().getAsSequence()) > 0 : $Player$moving;
    }

    @ScriptPrivate
    public boolean set$Player$moving(boolean varNewValue$) {
        $Player$moving = varNewValue$;
        VFLGS$0 |= 0x800;
        return $Player$moving;
    }

    @ScriptPrivate
    public BooleanVariable loc$Player$moving() {
        return BooleanVariable.make($Player$moving);
    }

    @ScriptPrivate
    public Body get$Player$body() {
        return $Player$body;
    }

    @ScriptPrivate
    public Body set$Player$body(Body varNewValue$) {
        $Player$body = varNewValue$;
        VFLGS$0 |= 0x1000;
        return $Player$body;
    }

    @ScriptPrivate
    public ObjectVariable<Body> loc$Player$body() {
        return ObjectVariable.make($Player$body);
    }

    @ScriptPrivate
    public Node get$Player$player() {
        return $Player$player;
    }

    @ScriptPrivate
    public Node set$Player$player(Node varNewValue$) {
        $Player$player = varNewValue$;
        VFLGS$0 |= 0x2000;
        return $Player$player;
    }

    @ScriptPrivate
    public ObjectVariable<Node> loc$Player$player() {
        return ObjectVariable.make($Player$player);
    }

    @Override
    public boolean isInitialized$(int varNum$) {
        // Converts the global index to a local one. Example: for VCNT$-4 (forcesToApply) the local
        // index is 10, so bit 0x400 is tested. Negative local indices belong to the superclass.
        int varLocalNum$ = varNum$ - (VCNT$ - 14);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        // Masking to five bits keeps the shift within the single int word; the fourteen local
        // variables need only bits 0 to 13.
        int varBit$ = varLocalNum$ & 0x1f;
        int varWord$ = VFLGS$0;
        return (varWord$ & 1 << varBit$) != 0;
    }

    @Override
    public void applyDefaults$(int varNum$) {
        // Cases are index minus VCNT$, so -14 is forceLeft and -1 is player. Each case assigns a
        // default only if the variable's bit is still clear.
        switch (varNum$ - VCNT$) {
            case -14:
                if ((VFLGS$0 & 1) == 0) {
                    // Default horizontal forces are ±100000. The default up force is -5E06 in y
                    // and the default down force is 500 in y.
                    set$forceLeft(new Vector2f(-100000.0F, 0.0F));
                }
                return;
            case -13:
                if ((VFLGS$0 & 2) == 0) {
                    set$forceRight(new Vector2f(100000.0F, 0.0F));
                }
                return;
            case -12:
                if ((VFLGS$0 & 4) == 0) {
                    set$forceUp(new Vector2f(0.0F, -5E06F));
                }
                return;
            case -11:
                if ((VFLGS$0 & 8) == 0) {
                    set$forceDown(new Vector2f(0.0F, 500.0F));
                }
                return;
            case -10:
                if ((VFLGS$0 & 0x10) == 0) {
                    // Keeps the current value and only marks the id as set; the id itself is
                    // expected from initialisation.
                    set$playerId($playerId);
                }
                return;
            case -9:
                if ((VFLGS$0 & 0x20) == 0) {
                    set$score(0);
                }
                return;
            case -8:
                if ((VFLGS$0 & 0x40) == 0) {
                    set$Player$radius(30);
                }
                return;
            case -7:
                if ((VFLGS$0 & 0x80) == 0) {
                    // If a location exists, for instance one already bound by the circle, the
                    // location's own default is applied. Otherwise the current value is reassigned
                    // so that the bit gets set.
                    if (loc$Player$xPos != null) {
                        loc$Player$xPos.setDefault();
                    } else {
                        set$Player$xPos($Player$xPos);
                    }
                }
                return;
            case -6:
                if ((VFLGS$0 & 0x100) == 0) {
                    set$Player$yPos(470.0F);
                }
                return;
            case -5:
                if ((VFLGS$0 & 0x200) == 0) {
                    set$Player$ableToJump(false);
                }
                return;
            case -4:
                if ((VFLGS$0 & 0x400) == 0) {
                    loc$Player$forcesToApply().setAsSequence((Sequence) TypeInfo.getTypeInfo().emptySequence);
                }
                return;
            // moving has no stored default; while its bit is clear, get$Player$moving derives it
            // from the force queue.
            case -3:
                return;
            case -2:
                if ((VFLGS$0 & 0x1000) == 0) {
                    set$Player$body($Player$body);
                }
                return;
            case -1:
                if ((VFLGS$0 & 0x2000) == 0) {
                    set$Player$player($Player$player);
                }
                return;
            default:
                super.applyDefaults$(varNum$);
                return;
        }
    }

    @Override
    public Location loc$(int varNum$) {
        // Maps a global index to its location object; indices below this class's range are passed
        // to the superclass.
        switch (varNum$ - VCNT$) {
            case -14:
                return loc$forceLeft();
            case -13:
                return loc$forceRight();
            case -12:
                return loc$forceUp();
            case -11:
                return loc$forceDown();
            case -10:
                return loc$playerId();
            case -9:
                return loc$score();
            case -8:
                return loc$Player$radius();
            case -7:
                return loc$Player$xPos();
            case -6:
                return loc$Player$yPos();
            case -5:
                return loc$Player$ableToJump();
            case -4:
                return loc$Player$forcesToApply();
            case -3:
                return loc$Player$moving();
            case -2:
                return loc$Player$body();
            case -1:
                return loc$Player$player();
            default:
                return super.loc$(varNum$);
        }
    }

    public static short[] GETMAP$javafx$scene$shape$Circle() {
        // The map is built on the first call and reused afterwards. The order of the offsets in
        // the array fixes the case numbers used in create().
        return MAP$javafx$scene$shape$Circle == null
                ? (MAP$javafx$scene$shape$Circle = FXBase.makeInitMap$(Circle.VCNT$(),
                new int[]{Circle.VOFF$centerX, Circle.VOFF$centerY, Circle.VOFF$radius, Circle.VOFF$fill,
                Circle.VOFF$stroke})) : MAP$javafx$scene$shape$Circle;
    }

    public static short[] GETMAP$javafx$scene$paint$Stop() {
        return MAP$javafx$scene$paint$Stop == null
                ? (MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(),
                new int[]{Stop.VOFF$color, Stop.VOFF$offset})) : MAP$javafx$scene$paint$Stop;
    }

    @Override
    public void initialize$() {
        // Order matters: triggers are attached before defaults are applied, and complete$ runs
        // last, after every variable has a value.
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public Player() {
        // The no-argument constructor runs full initialisation. The boolean constructor stops
        // after the superclass constructor, leaving the variables to be set and defaulted one at a
        // time and finished with complete$, the way create() builds its Circle and Stop objects.
        this(false);
        initialize$();
    }

    public Player(boolean dummy) {
        super(dummy);
    }

    /**
     * Computes values by id for location-based expressions. Id 0 yields whether its int argument
     * is greater than 0 (e.g. 3 gives true, 0 gives false); other ids push nothing.
     */
    private static class _SBECL<T> extends SBECL<T> {
        public void compute() {
            switch (id) {
                case 0:
                    pushValue(((IntLocation) arg$0).getAsInt() > 0);
                    break;
                default:
                    break;
            }
        }

        private _SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }
    }
}
