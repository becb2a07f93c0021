/*
 * Models the ball of a two-player game as a physics body paired with a circle node, and applies
 * the serving, hit-count and scoring rules. create() builds the circle with its centre bound to
 * xPos and yPos, createPhysicsObject() builds the body, and update() copies the body's position
 * back into xPos and yPos so the circle follows the simulation. collisionOccured() reacts to each
 * contact the physics world reports, and decideError() and the two floor cases award points,
 * switch the serve and put the ball back at a serve position. Attributes live in numbered slots,
 * defaulted through applyDefaults$ and tracked by bits in VFLGS$0, so a new instance must run
 * addTriggers$, its defaults and complete$ in that order.
 */
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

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
 * The fifteen attributes of this class fill the last fifteen slots of the numbering begun by
 * PhysicalObject, and each slot's number must agree across VCNT$(), the VFLGS$0 bits,
 * applyDefaults$ and loc$.
 */
@Public
public class Ball extends PhysicalObject implements FXObject, CollisionListener {
    /**
     * Holds -1 until VCNT$() first runs, then the total slot count of this class and its
     * ancestors.
     */
    public static int VCNT$ = -1;
    /**
     * These starting offsets are replaced by VCNT$(), so they are only correct after that method
     * has run once.
     */
    public static int VOFF$MAX_HITS = 0;
    public static int VOFF$SERVE_X1 = 1;
    public static int VOFF$SERVE_X2 = 2;
    public static int VOFF$SERVE_Y = 3;
    public static int VOFF$Ball$radius = 4;
    public static int VOFF$Ball$xPos = 5;
    public static int VOFF$Ball$yPos = 6;
    public static int VOFF$Ball$body = 7;
    public static int VOFF$Ball$ball = 8;
    public static int VOFF$Ball$start = 9;
    public static int VOFF$Ball$serve = 10;
    public static int VOFF$Ball$lastHit = 11;
    public static int VOFF$Ball$hitCount = 12;
    public static int VOFF$player1 = 13;
    public static int VOFF$player2 = 14;
    // One bit per attribute, set once the attribute has been assigned
    int VFLGS$0 = 0;
    /**
     * The four constants are always set to fixed values by applyDefaults$, even if a value was
     * given at construction.
     */
    @Def
    @PublicReadable
    @ScriptPrivate
    @SourceName("MAX_HITS")
    public int $MAX_HITS = 0;
    @Def
    @PublicReadable
    @ScriptPrivate
    @SourceName("SERVE_X1")
    public int $SERVE_X1 = 0;
    @Def
    @PublicReadable
    @ScriptPrivate
    @SourceName("SERVE_X2")
    public int $SERVE_X2 = 0;
    @Def
    @PublicReadable
    @ScriptPrivate
    @SourceName("SERVE_Y")
    public int $SERVE_Y = 0;
    /**
     * Used both for the drawn circle and for the physics shape, so both must be built after the
     * radius is set.
     */
    @ScriptPrivate
    @SourceName("radius")
    public int $Ball$radius = 0;
    @ScriptPrivate
    @SourceName("xPos")
    public float $Ball$xPos = 0.0F;
    /**
     * Created lazily by loc$Ball$xPos(); once it exists, get and set go through it and the plain
     * field above no longer changes.
     */
    @ScriptPrivate
    @SourceName("xPos")
    public FloatVariable loc$Ball$xPos;
    @ScriptPrivate
    @SourceName("yPos")
    public float $Ball$yPos = 0.0F;
    @ScriptPrivate
    @SourceName("yPos")
    public FloatVariable loc$Ball$yPos;
    /**
     * Null until createPhysicsObject() runs, which is why each use is guarded by a null check.
     */
    @ScriptPrivate
    @SourceName("body")
    public Body $Ball$body = null;
    @ScriptPrivate
    @SourceName("ball")
    public Node $Ball$ball = null;
    /**
     * True while the ball is held still for a serve; the next player contact sets it false and
     * releases the ball.
     */
    @ScriptPrivate
    @SourceName("start")
    public boolean $Ball$start = false;
    /**
     * 1 or 2, the player who serves now; only the server can win a point.
     */
    @ScriptPrivate
    @SourceName("serve")
    public int $Ball$serve = 0;
    /**
     * The player number of the latest contact, or 0 after a rally is reset.
     */
    @ScriptPrivate
    @SourceName("lastHit")
    public int $Ball$lastHit = 0;
    /**
     * Number of consecutive contacts by lastHit; reaching MAX_HITS ends the rally through
     * decideError().
     */
    @ScriptPrivate
    @SourceName("hitCount")
    public int $Ball$hitCount = 0;
    /**
     * Receive points and are reset between rallies; either may be null, and each use checks for
     * that.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("player1")
    public Player $player1 = null;
    @PublicInitable
    @ScriptPrivate
    @SourceName("player2")
    public Player $player2 = null;
    /**
     * Lazily built slot maps shared by all instances, filled by the GETMAP$ methods.
     */
    static short[] MAP$javafx$scene$shape$Circle;
    static short[] MAP$javafx$scene$paint$Stop;

    /**
     * Builds the circle node slot by slot: each Circle slot found in the map gets a value or
     * binding from this ball, and every other slot gets the circle's own default.
     */
    @Protected
    public Node create() {
        // The circle is built with the same order a new Ball uses: triggers first, then every
        // slot, then complete$().
        Circle circle = new Circle(true);
        circle.addTriggers$();
        int circleCount = circle.count$();
        // The map turns a Circle slot number into a case number, 1 for centerX up to 5 for stroke,
        // and 0 for any slot not listed.
        short[] circleMap = GETMAP$javafx$scene$shape$Circle();
        for (int circleVar = 0; circleVar < circleCount; circleVar++) {
            switch (circleMap[circleVar]) {
                case 1:
                    {
                        // Binding rather than copying keeps the circle on the body's position,
                        // since update() writes new values into this same location each frame.
                        circle.loc$centerX().bind(false, loc$Ball$xPos());
                        break;
                    }
                case 2:
                    {
                        circle.loc$centerY().bind(false, loc$Ball$yPos());
                        break;
                    }
                case 3:
                    {
                        circle.set$radius(get$Ball$radius());
                        break;
                    }
                case 4:
                    {
                        RadialGradient gradient = new RadialGradient(true);
                        gradient.addTriggers$();
                        int gradientCount = gradient.count$();
                        // Only the stops slot of the gradient is set here; all its other slots
                        // take their defaults.
                        int stopsOffset = RadialGradient.VOFF$stops;
                        for (int gradientVar = 0; gradientVar < gradientCount; gradientVar++) {
                            if (gradientVar == stopsOffset) {
                                SequenceVariable stopsVariable = gradient.loc$stops();
                                // Sized for the two stops that follow, light grey from offset 0.8
                                // out to dark grey at 1.0.
                                ObjectArraySequence<Stop> stops = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                                Stop lightStop = new Stop(true);
                                lightStop.addTriggers$();
                                int lightCount = lightStop.count$();
                                short[] lightMap = GETMAP$javafx$scene$paint$Stop();
                                for (int lightVar = 0; lightVar < lightCount; lightVar++) {
                                    switch (lightMap[lightVar]) {
                                        case 1:
                                            {
                                                lightStop.set$color(Color.get$LIGHTGREY());
                                                break;
                                            }
                                        case 2:
                                            {
                                                lightStop.set$offset(0.8F);
                                                break;
                                            }
                                        default:
                                            lightStop.applyDefaults$(lightVar);
                                            break;
                                    }
                                }
                                lightStop.complete$();
                                stops.add(lightStop);
                                Stop darkStop = new Stop(true);
                                darkStop.addTriggers$();
                                int darkCount = darkStop.count$();
                                short[] darkMap = GETMAP$javafx$scene$paint$Stop();
                                for (int darkVar = 0; darkVar < darkCount; darkVar++) {
                                    switch (darkMap[darkVar]) {
                                        case 1:
                                            {
                                                darkStop.set$color(Color.get$DARKGREY());
                                                break;
                                            }
                                        case 2:
                                            {
                                                darkStop.set$offset(1.0F);
                                                break;
                                            }
                                        default:
                                            darkStop.applyDefaults$(darkVar);
                                            break;
                                    }
                                }
                                darkStop.complete$();
                                stops.add(darkStop);
                                // The whole two-stop sequence replaces the gradient's stops at
                                // once, after both stops are complete.
                                stopsVariable.setAsSequence(stops);
                            } else {
                                gradient.applyDefaults$(gradientVar);
                            }
                        }
                        gradient.complete$();
                        circle.set$fill(gradient);
                        break;
                    }
                case 5:
                    {
                        circle.set$stroke(Color.get$GREY());
                        break;
                    }
                default:
                    // Slots with map value 0, those not listed in the map, keep the circle's own
                    // defaults.
                    circle.applyDefaults$(circleVar);
                    break;
            }
        }
        circle.complete$();
        // The finished node is kept in the ball attribute and returned through its getter.
        set$Ball$ball(circle);
        return get$Ball$ball();
    }

    /**
     * Puts the ball at a serve position and freezes it: start becomes true, velocity is cancelled,
     * and the body is made immovable until a player touches it.
     */
    @Public
    public void reset(float xPos, float yPos) {
        Vector2f resetV = null;
        set$Ball$start(true);
        // Cancel the current velocity and hold the ball still at the given position
        resetV = new Vector2f(get$Ball$body() != null ? get$Ball$body().getVelocity() : null);
        if (resetV != null) {
            // Adding the negated velocity gives zero, for example (30, -40) plus (-30, 40) is (0,
            // 0).
            resetV.scale(-1.0F);
        }
        if (get$Ball$body() != null) {
            get$Ball$body().adjustVelocity(resetV);
        }
        if (get$Ball$body() != null) {
            get$Ball$body().setPosition(xPos, yPos);
        }
        if (get$Ball$body() != null) {
            get$Ball$body().setMoveable(false);
        }
    }

    @Override
    @Public
    public Body createPhysicsObject() {
        // The physics shape uses the same radius as the drawn circle, so radius must be set before
        // this call.
        set$Ball$body(new TypedBodyImpl(new net.phys2d.raw.shapes.Circle(get$Ball$radius()), 50.0F, "ball"));
        if (get$Ball$body() != null) {
            // Caps speed at 3000 horizontally and 7000 vertically.
            get$Ball$body().setMaxVelocity(3000.0F, 7000.0F);
        }
        if (get$Ball$body() != null) {
            get$Ball$body().setDamping(0.25F);
        }
        // A new body therefore starts frozen at the current xPos and yPos, which default to the
        // first serve position.
        reset(get$Ball$xPos(), get$Ball$yPos());
        return get$Ball$body();
    }

    /**
     * Handles each collision that involves this ball and a typed body, deciding by the other
     * body's type string whether it is a player hit, a floor contact, a wall or anything else.
     */
    @Protected
    public void collisionOccured(CollisionEvent event) {
        String type = "";
        TypedBody theTypedBody = null;
        // The ball may be either body of the event; a collision not involving the ball, or with a
        // body that is not a TypedBody, is ignored by the return below.
        if (Checks.equals(event != null ? event.getBodyA() : null, get$Ball$body())
                && (event != null ? event.getBodyB() : null) instanceof TypedBody) {
            theTypedBody = (TypedBody) (event != null ? event.getBodyB() : null);
        } else {
            if (!Checks.equals(event != null ? event.getBodyB() : null, get$Ball$body())
                    || !((event != null ? event.getBodyA() : null) instanceof TypedBody)) {
                return;
            }
            theTypedBody = (TypedBody) (event != null ? event.getBodyA() : null);
        }
        String bodyType = theTypedBody != null ? theTypedBody.getType() : null;
        // A null type is treated as an empty string, which falls through to the push-off branch at
        // the end.
        type = bodyType != null ? bodyType : "";
        if (type != null && type.startsWith("player")) {
            int hit = 0;
            // The player number is the last character of the type
            int lastIndex = (type != null ? type.length() : 0) - 1;
            // Subtracting 48, the code of the digit 0, turns "player2" into 2.
            hit = (type != null ? type.charAt(lastIndex) : '\0') - 48;
            // Tracks runs of touches by one player: with lastHit 1, touches by player 1 raise
            // hitCount 2, 3, 4, and at the default MAX_HITS of 4 the rally ends as an error.
            if (hit == get$Ball$lastHit()) {
                set$Ball$hitCount(get$Ball$hitCount() + 1);
                if (get$Ball$hitCount() == get$MAX_HITS()) {
                    decideError();
                    return;
                }
            } else {
                // A touch by the other player starts a new run of 1.
                set$Ball$lastHit(hit);
                set$Ball$hitCount(1);
            }
        }
        // A player touch during a serve releases the ball; a player touch outside a serve reaches
        // the final branch and gets the normal force like any other body.
        if (type != null && type.startsWith("player") && get$Ball$start()) {
            set$Ball$start(false);
            if (get$Ball$body() != null) {
                get$Ball$body().setMoveable(true);
            }
        } else if (Checks.equals(type, "bottom1")) {
            // Ball landed on floor 1: only a serving player 2 gains a point, and in either case
            // player 2 serves next, so a serving player 1 loses the serve.
            if (get$Ball$serve() == 2) {
                Player scorer = get$player2();
                if (scorer != null) {
                    scorer.set$score(scorer.get$score() + 1);
                }
            }
            // The counters are cleared before reset so the next rally starts with no touches
            // counted.
            set$Ball$serve(2);
            set$Ball$lastHit(0);
            set$Ball$hitCount(0);
            reset(get$SERVE_X2(), get$SERVE_Y());
            resetPlayers();
        } else if (Checks.equals(type, "bottom2")) {
            // Mirror of the floor-1 case: a serving player 1 gains a point, and player 1 serves
            // next either way.
            if (get$Ball$serve() == 1) {
                Player scorer = get$player1();
                if (scorer != null) {
                    scorer.set$score(scorer.get$score() + 1);
                }
            }
            set$Ball$serve(1);
            set$Ball$lastHit(0);
            set$Ball$hitCount(0);
            reset(get$SERVE_X1(), get$SERVE_Y());
            resetPlayers();
        } else if (type != null && type.startsWith("wall")) {
            decideError();
        } else {
            // Every other contact pushes the ball with the collision normal scaled by 500000.
            Vector2f force = null;
            ROVector2f nv = null;
            nv = event != null ? event.getNormal() : null;
            force = new Vector2f(nv);
            if (force != null) {
                force.scale(500000.0F);
            }
            if (get$Ball$body() != null) {
                get$Ball$body().addForce(force);
            }
        }
    }

    /**
     * Ends a rally caused by a wall or too many touches, judged by who served and who touched
     * last.
     */
    @ScriptPrivate
    public Sequence<? extends Vector2f> decideError() {
        // Server at fault: the serve passes to the other player with no point, and the ball moves
        // to the new server's position.
        if (get$Ball$serve() == 1 && get$Ball$lastHit() == 1) {
            set$Ball$serve(2);
            reset(get$SERVE_X2(), get$SERVE_Y());
        } else if (get$Ball$serve() == 1 && get$Ball$lastHit() == 2) {
            Player scorer = get$player1();
            if (scorer != null) {
                scorer.set$score(scorer.get$score() + 1);
            }
            reset(get$SERVE_X1(), get$SERVE_Y());
        } else if (get$Ball$serve() == 2 && get$Ball$lastHit() == 1) {
            Player scorer = get$player2();
            if (scorer != null) {
                scorer.set$score(scorer.get$score() + 1);
            }
            reset(get$SERVE_X2(), get$SERVE_Y());
        } else if (get$Ball$serve() == 2 && get$Ball$lastHit() == 2) {
            set$Ball$serve(1);
            reset(get$SERVE_X1(), get$SERVE_Y());
        }
        // Counters are cleared in every case, so the next touch starts a new run.
        set$Ball$lastHit(0);
        set$Ball$hitCount(0);
        return resetPlayers();
    }

    /**
     * Resets both players and returns player 2's reset result, or an empty sequence when player 2
     * is null.
     */
    @ScriptPrivate
    public Sequence<? extends Vector2f> resetPlayers() {
        Player first = get$player1();
        if (first != null) {
            first.reset();
        }
        Player second = get$player2();
        return second != null ? second.reset() : (Sequence) TypeInfo.getTypeInfo().emptySequence;
    }

    /**
     * Copies the body's position into xPos and yPos, which moves the bound circle; with no body
     * both become 0.
     */
    @Override
    @Public
    public void update() {
        ROVector2f position = get$Ball$body() != null ? get$Ball$body().getPosition() : null;
        set$Ball$xPos(position != null ? position.getX() : 0.0F);
        ROVector2f positionAgain = get$Ball$body() != null ? get$Ball$body().getPosition() : null;
        set$Ball$yPos(positionAgain != null ? positionAgain.getY() : 0.0F);
    }

    /**
     * Computes the slot numbering once: this class takes the last fifteen slots after its
     * parent's, for example a parent count of 3 gives VCNT$ 18, MAX_HITS at slot 3 and player2 at
     * slot 17.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = PhysicalObject.VCNT$() + 15;
            VOFF$MAX_HITS = VCNT$ - 15;
            VOFF$SERVE_X1 = VCNT$ - 14;
            VOFF$SERVE_X2 = VCNT$ - 13;
            VOFF$SERVE_Y = VCNT$ - 12;
            VOFF$Ball$radius = VCNT$ - 11;
            VOFF$Ball$xPos = VCNT$ - 10;
            VOFF$Ball$yPos = VCNT$ - 9;
            VOFF$Ball$body = VCNT$ - 8;
            VOFF$Ball$ball = VCNT$ - 7;
            VOFF$Ball$start = VCNT$ - 6;
            VOFF$Ball$serve = VCNT$ - 5;
            VOFF$Ball$lastHit = VCNT$ - 4;
            VOFF$Ball$hitCount = VCNT$ - 3;
            VOFF$player1 = VCNT$ - 2;
            VOFF$player2 = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public int get$MAX_HITS() {
        return $MAX_HITS;
    }

    /**
     * Each setter marks its slot in VFLGS$0 with bit 1 shifted by the slot's position in this
     * class, here bit 0 for MAX_HITS.
     */
    @Def
    @PublicReadable
    @ScriptPrivate
    public int set$MAX_HITS(int varNewValue$) {
        $MAX_HITS = varNewValue$;
        VFLGS$0 |= 1;
        return $MAX_HITS;
    }

    /**
     * Builds a new location from the current value on each call, so a binding to it does not
     * follow later changes; only xPos and yPos keep one shared location.
     */
    @Def
    @PublicReadable
    @ScriptPrivate
    public IntVariable loc$MAX_HITS() {
        return IntVariable.make($MAX_HITS);
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public int get$SERVE_X1() {
        return $SERVE_X1;
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public int set$SERVE_X1(int varNewValue$) {
        $SERVE_X1 = varNewValue$;
        VFLGS$0 |= 2;
        return $SERVE_X1;
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public IntVariable loc$SERVE_X1() {
        return IntVariable.make($SERVE_X1);
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public int get$SERVE_X2() {
        return $SERVE_X2;
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public int set$SERVE_X2(int varNewValue$) {
        $SERVE_X2 = varNewValue$;
        VFLGS$0 |= 4;
        return $SERVE_X2;
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public IntVariable loc$SERVE_X2() {
        return IntVariable.make($SERVE_X2);
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public int get$SERVE_Y() {
        return $SERVE_Y;
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public int set$SERVE_Y(int varNewValue$) {
        $SERVE_Y = varNewValue$;
        VFLGS$0 |= 8;
        return $SERVE_Y;
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public IntVariable loc$SERVE_Y() {
        return IntVariable.make($SERVE_Y);
    }

    @ScriptPrivate
    public int get$Ball$radius() {
        return $Ball$radius;
    }

    @ScriptPrivate
    public int set$Ball$radius(int varNewValue$) {
        $Ball$radius = varNewValue$;
        VFLGS$0 |= 0x10;
        return $Ball$radius;
    }

    @ScriptPrivate
    public IntVariable loc$Ball$radius() {
        return IntVariable.make($Ball$radius);
    }

    /**
     * Reads from the shared location once one exists, since set$Ball$xPos then writes only to that
     * location.
     */
    @ScriptPrivate
    public float get$Ball$xPos() {
        if (loc$Ball$xPos != null) {
            return loc$Ball$xPos.getAsFloat();
        }
        return $Ball$xPos;
    }

    /**
     * Sets the 0x20 flag on both paths, so loc$Ball$xPos() and applyDefaults$ see xPos as
     * assigned.
     */
    @ScriptPrivate
    public float set$Ball$xPos(float varNewValue$) {
        if (loc$Ball$xPos != null) {
            varNewValue$ = loc$Ball$xPos.setAsFloat(varNewValue$);
            VFLGS$0 |= 0x20;
            return varNewValue$;
        }
        $Ball$xPos = varNewValue$;
        VFLGS$0 |= 0x20;
        return $Ball$xPos;
    }

    /**
     * Seeds the new location with the field value only if xPos was assigned already; otherwise it
     * starts empty.
     */
    @ScriptPrivate
    public FloatVariable loc$Ball$xPos() {
        if (loc$Ball$xPos != null) {
            return loc$Ball$xPos;
        }
        loc$Ball$xPos = (VFLGS$0 & 0x20) != 0 ? FloatVariable.make($Ball$xPos) : FloatVariable.make();
        return loc$Ball$xPos;
    }

    /**
     * Same scheme as xPos, with flag 0x40.
     */
    @ScriptPrivate
    public float get$Ball$yPos() {
        if (loc$Ball$yPos != null) {
            return loc$Ball$yPos.getAsFloat();
        }
        return $Ball$yPos;
    }

    @ScriptPrivate
    public float set$Ball$yPos(float varNewValue$) {
        if (loc$Ball$yPos != null) {
            varNewValue$ = loc$Ball$yPos.setAsFloat(varNewValue$);
            VFLGS$0 |= 0x40;
            return varNewValue$;
        }
        $Ball$yPos = varNewValue$;
        VFLGS$0 |= 0x40;
        return $Ball$yPos;
    }

    @ScriptPrivate
    public FloatVariable loc$Ball$yPos() {
        if (loc$Ball$yPos != null) {
            return loc$Ball$yPos;
        }
        loc$Ball$yPos = (VFLGS$0 & 0x40) != 0 ? FloatVariable.make($Ball$yPos) : FloatVariable.make();
        return loc$Ball$yPos;
    }

    @ScriptPrivate
    public Body get$Ball$body() {
        return $Ball$body;
    }

    @ScriptPrivate
    public Body set$Ball$body(Body varNewValue$) {
        $Ball$body = varNewValue$;
        VFLGS$0 |= 0x80;
        return $Ball$body;
    }

    @ScriptPrivate
    public ObjectVariable<Body> loc$Ball$body() {
        return ObjectVariable.make($Ball$body);
    }

    @ScriptPrivate
    public Node get$Ball$ball() {
        return $Ball$ball;
    }

    @ScriptPrivate
    public Node set$Ball$ball(Node varNewValue$) {
        $Ball$ball = varNewValue$;
        VFLGS$0 |= 0x100;
        return $Ball$ball;
    }

    @ScriptPrivate
    public ObjectVariable<Node> loc$Ball$ball() {
        return ObjectVariable.make($Ball$ball);
    }

    @ScriptPrivate
    public boolean get$Ball$start() {
        return $Ball$start;
    }

    @ScriptPrivate
    public boolean set$Ball$start(boolean varNewValue$) {
        $Ball$start = varNewValue$;
        VFLGS$0 |= 0x200;
        return $Ball$start;
    }

    @ScriptPrivate
    public BooleanVariable loc$Ball$start() {
        return BooleanVariable.make($Ball$start);
    }

    @ScriptPrivate
    public int get$Ball$serve() {
        return $Ball$serve;
    }

    @ScriptPrivate
    public int set$Ball$serve(int varNewValue$) {
        $Ball$serve = varNewValue$;
        VFLGS$0 |= 0x400;
        return $Ball$serve;
    }

    @ScriptPrivate
    public IntVariable loc$Ball$serve() {
        return IntVariable.make($Ball$serve);
    }

    @ScriptPrivate
    public int get$Ball$lastHit() {
        return $Ball$lastHit;
    }

    @ScriptPrivate
    public int set$Ball$lastHit(int varNewValue$) {
        $Ball$lastHit = varNewValue$;
        VFLGS$0 |= 0x800;
        return $Ball$lastHit;
    }

    @ScriptPrivate
    public IntVariable loc$Ball$lastHit() {
        return IntVariable.make($Ball$lastHit);
    }

    @ScriptPrivate
    public int get$Ball$hitCount() {
        return $Ball$hitCount;
    }

    @ScriptPrivate
    public int set$Ball$hitCount(int varNewValue$) {
        $Ball$hitCount = varNewValue$;
        VFLGS$0 |= 0x1000;
        return $Ball$hitCount;
    }

    @ScriptPrivate
    public IntVariable loc$Ball$hitCount() {
        return IntVariable.make($Ball$hitCount);
    }

    /**
     * Player attributes follow the same pattern, with flags 0x2000 and 0x4000.
     */
    @PublicInitable
    @ScriptPrivate
    public Player get$player1() {
        return $player1;
    }

    @PublicInitable
    @ScriptPrivate
    public Player set$player1(Player varNewValue$) {
        $player1 = varNewValue$;
        VFLGS$0 |= 0x2000;
        return $player1;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Player> loc$player1() {
        return ObjectVariable.make($player1);
    }

    @PublicInitable
    @ScriptPrivate
    public Player get$player2() {
        return $player2;
    }

    @PublicInitable
    @ScriptPrivate
    public Player set$player2(Player varNewValue$) {
        $player2 = varNewValue$;
        VFLGS$0 |= 0x4000;
        return $player2;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Player> loc$player2() {
        return ObjectVariable.make($player2);
    }

    /**
     * Tells whether a slot was assigned: slots below this class's range go to the parent, and the
     * rest test their bit, for example the serve slot has local number 10 and bit 0x400.
     */
    @Override
    public boolean isInitialized$(int varNum$) {
        int varLocalNum$ = varNum$ - (VCNT$ - 15);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        int varBit$ = varLocalNum$ & 0x1f;
        int varWord$ = VFLGS$0;
        return (varWord$ & 1 << varBit$) != 0;
    }

    /**
     * Gives one slot its default, picked by its distance from the end of the numbering, from -15
     * for MAX_HITS to -1 for player2; slots of the parent class are passed up.
     */
    @Override
    public void applyDefaults$(int varNum$) {
        Ball receiver$ = this;
        switch (varNum$ - VCNT$) {
            // The four constants are set unconditionally, so a value supplied before defaults are
            // applied is overwritten.
            case -15:
                {
                    receiver$.set$MAX_HITS(4);
                    return;
                }
            case -14:
                {
                    receiver$.set$SERVE_X1(200);
                    return;
                }
            case -13:
                {
                    receiver$.set$SERVE_X2(700);
                    return;
                }
            case -12:
                {
                    receiver$.set$SERVE_Y(370);
                    return;
                }
            // The remaining slots take a default only when their flag shows no earlier assignment.
            case -11:
                if ((VFLGS$0 & 0x10) == 0) {
                    receiver$.set$Ball$radius(20);
                }
                return;
            // The default position is the first serve point, read from SERVE_X1 and SERVE_Y, which
            // would read 0 if their slots had not been set yet.
            case -10:
                if ((VFLGS$0 & 0x20) == 0) {
                    receiver$.set$Ball$xPos(get$SERVE_X1());
                }
                return;
            case -9:
                if ((VFLGS$0 & 0x40) == 0) {
                    receiver$.set$Ball$yPos(get$SERVE_Y());
                }
                return;
            // Body, node and player slots keep their current value and are only marked as
            // assigned.
            case -8:
                if ((VFLGS$0 & 0x80) == 0) {
                    set$Ball$body($Ball$body);
                }
                return;
            case -7:
                if ((VFLGS$0 & 0x100) == 0) {
                    set$Ball$ball($Ball$ball);
                }
                return;
            case -6:
                if ((VFLGS$0 & 0x200) == 0) {
                    receiver$.set$Ball$start(true);
                }
                return;
            case -5:
                if ((VFLGS$0 & 0x400) == 0) {
                    receiver$.set$Ball$serve(1);
                }
                return;
            case -4:
                if ((VFLGS$0 & 0x800) == 0) {
                    receiver$.set$Ball$lastHit(0);
                }
                return;
            case -3:
                if ((VFLGS$0 & 0x1000) == 0) {
                    receiver$.set$Ball$hitCount(0);
                }
                return;
            case -2:
                if ((VFLGS$0 & 0x2000) == 0) {
                    set$player1($player1);
                }
                return;
            case -1:
                if ((VFLGS$0 & 0x4000) == 0) {
                    set$player2($player2);
                }
                return;
            default:
                super.applyDefaults$(varNum$);
                return;
        }
    }

    /**
     * Returns the location for any slot, using the same offsets as applyDefaults$ and passing
     * parent slots up.
     */
    @Override
    public Location loc$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -15:
                return loc$MAX_HITS();
            case -14:
                return loc$SERVE_X1();
            case -13:
                return loc$SERVE_X2();
            case -12:
                return loc$SERVE_Y();
            case -11:
                return loc$Ball$radius();
            case -10:
                return loc$Ball$xPos();
            case -9:
                return loc$Ball$yPos();
            case -8:
                return loc$Ball$body();
            case -7:
                return loc$Ball$ball();
            case -6:
                return loc$Ball$start();
            case -5:
                return loc$Ball$serve();
            case -4:
                return loc$Ball$lastHit();
            case -3:
                return loc$Ball$hitCount();
            case -2:
                return loc$player1();
            case -1:
                return loc$player2();
            default:
                return super.loc$(varNum$);
        }
    }

    /**
     * Lists the Circle slots that create() sets, in the order that gives them case numbers 1 to 5;
     * the map is built on first use and then reused.
     */
    public static short[] GETMAP$javafx$scene$shape$Circle() {
        return MAP$javafx$scene$shape$Circle == null
                ? (MAP$javafx$scene$shape$Circle = FXBase.makeInitMap$(Circle.VCNT$(),
                new int[]{Circle.VOFF$centerX, Circle.VOFF$centerY, Circle.VOFF$radius, Circle.VOFF$fill,
                Circle.VOFF$stroke})) : MAP$javafx$scene$shape$Circle;
    }

    /**
     * Same for Stop: color becomes case 1 and offset case 2 in create().
     */
    public static short[] GETMAP$javafx$scene$paint$Stop() {
        return MAP$javafx$scene$paint$Stop == null
                ? (MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(),
                new int[]{Stop.VOFF$color, Stop.VOFF$offset})) : MAP$javafx$scene$paint$Stop;
    }

    /**
     * Runs the required sequence for a new ball: triggers, then defaults for every slot, then
     * complete$().
     */
    @Override
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * The no-argument constructor gives a fully initialised ball.
     */
    public Ball() {
        this(false);
        initialize$();
    }

    /**
     * Runs only the superclass constructor and applies no defaults, so the caller must add
     * triggers, set or default each slot and call complete$() itself.
     */
    public Ball(boolean dummy) {
        super(dummy);
    }
}
