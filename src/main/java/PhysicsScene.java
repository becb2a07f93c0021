/*
 * Runs a phys2d world for a list of physical objects and paces it with a Swing timer. userInit$
 * builds the world with gravity and adds each object's body. It also adds the object itself as a
 * collision listener when it is one. start then hands focus to the background and fires frame
 * about every 33 ms. Each frame steps the world once and then calls update on every object, so the
 * objects see bodies that have already been stepped. The remaining members give the two script
 * variables, content and background, the variable numbers that follow the parent's.
 */
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javafx.scene.Node;
import javax.swing.Timer;

import net.phys2d.math.Vector2f;
import net.phys2d.raw.CollisionListener;
import net.phys2d.raw.World;

/**
 * The court's physics: one world holding the bodies of the content, stepped on a Swing timer, on
 * the event thread where the keys and the drawing run too.
 */
@Public
public class PhysicsScene extends FXBase implements FXObject {
    /**
     * VCNT$() recomputes both offsets on its first call, and -1 marks that it has not run yet.
     */
    public static int VCNT$ = -1;
    public static int VOFF$content = 0;
    public static int VOFF$background = 1;
    /** Downward pull in pixels a second squared. */
    static final float GRAVITY = 450.0F;
    /** Seconds of physics in one frame. */
    static final float TIME_STEP = 1.0F / 30.0F;
    /**
     * applyDefaults$ reads bit 0x1 for content and bit 0x2 for background and skips the default of
     * a variable whose bit is set; set$background sets 0x2.
     */
    int VFLGS$0 = 0;
    @PublicInitable
    @SourceName("content")
    public SequenceVariable<PhysicalObject> loc$content = SequenceVariable.make(TypeInfo.getTypeInfo());
    @PublicInitable
    @ScriptPrivate
    @SourceName("background")
    public Node $background = null;
    /**
     * Null until userInit$ runs, so the initialisation must come before start's timer calls frame.
     */
    World world;
    Timer timer;

    /**
     * Gives the background the keys and starts the game loop.
     */
    @Public
    public void start() {
        // Focus goes to the background, when there is one, so that key events reach it; with no
        // background the loop still starts.
        if (get$background() != null) {
            get$background().requestFocus();
        }
        // Math.round(1/30 s × 1000) gives a 33 ms delay. A Swing timer fires on the event thread,
        // so frames never overlap the key handlers or the drawing.
        timer = new Timer(Math.round(TIME_STEP * 1000), new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                frame();
            }
        });
        timer.start();
    }

    /**
     * One frame: steps the world, then moves each object with its body.
     */
    @Public
    public void frame() {
        // The step comes before the updates, so each update sees the bodies after this step rather
        // than one step behind.
        world.step(TIME_STEP);
        Sequence<? extends PhysicalObject> objects = loc$content().getAsSequence();
        for (int i = 0; i < Sequences.size(objects); i++) {
            objects.get(i).update();
        }
    }

    /**
     * Puts each object's body into the world in content order, and lets the objects that listen
     * hear the collisions.
     */
    @Override
    public void userInit$() {
        // The parent's initialisation runs first. With gravity (0, 450), bodies fall toward larger
        // y, which is down the screen.
        super.userInit$();
        world = new World(new Vector2f(0.0F, GRAVITY));
        Sequence<? extends PhysicalObject> objects = loc$content().getAsSequence();
        for (int i = 0; i < Sequences.size(objects); i++) {
            world.add(objects.get(i).get$physicsObject());
            // An object that implements CollisionListener is added both for its body and as a
            // listener, once each, in content order.
            if (objects.get(i) instanceof CollisionListener) {
                world.addListener((CollisionListener) objects.get(i));
            }
        }
    }

    /**
     * Example: if the parent counts 0 variables, VCNT$ becomes 2, content gets number 0 and
     * background gets 1. The sum is cached in the static field, so later calls skip it.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 2;
            VOFF$content = VCNT$ - 2;
            VOFF$background = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @PublicInitable
    public SequenceVariable<PhysicalObject> loc$content() {
        return loc$content;
    }

    @PublicInitable
    @ScriptPrivate
    public Node get$background() {
        return $background;
    }

    @PublicInitable
    @ScriptPrivate
    public Node set$background(Node background) {
        this.$background = background;
        VFLGS$0 |= 2;
        return this.$background;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Node> loc$background() {
        return ObjectVariable.make($background);
    }

    @Override
    public void applyDefaults$(int varNum) {
        // Cases are counted from the end: -2 is content, the last-but-one number, and -1 is
        // background; any lower number belongs to the parent.
        switch (varNum - VCNT$) {
            case -2: {
                if ((VFLGS$0 & 0x1) == 0x0) {
                    loc$content().setAsSequence((Sequence) TypeInfo.getTypeInfo().emptySequence);
                }
                return;
            }
            case -1: {
                // An unset background keeps its current value but passes through set$background,
                // which sets bit 0x2.
                if ((VFLGS$0 & 0x2) == 0x0) {
                    set$background($background);
                }
                return;
            }
            default: {
                super.applyDefaults$(varNum);
                return;
            }
        }
    }

    @Override
    public Location loc$(int varNum) {
        // Same numbering as applyDefaults$; any other number goes to the parent's loc$.
        switch (varNum - VCNT$) {
            case -2: {
                return loc$content();
            }
            case -1: {
                return loc$background();
            }
            default: {
                return super.loc$(varNum);
            }
        }
    }

    public PhysicsScene(boolean dummy) {
        super(dummy);
    }
}
