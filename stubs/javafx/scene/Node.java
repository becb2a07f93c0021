// Stand-in for the JavaFX 1.x scene graph: a node with its effect, focus and key handlers; drawn with Java2D.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import javafx.scene.effect.Effect;
import javafx.scene.input.KeyEvent;

public abstract class Node extends FXBase implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$effect = 0;
    public static int VOFF$focusTraversable = 1;
    public static int VOFF$onKeyPressed = 2;
    public static int VOFF$onKeyReleased = 3;
    /** The node that gets the key events. */
    static Node focusOwner;
    /**
     * The effect is only stored, and paint never applies it, unlike JavaFX, which draws a node
     * through its effect.
     */
    final ObjectVariable<Effect> loc$effect = ObjectVariable.make();
    final BooleanVariable loc$focusTraversable = BooleanVariable.make(false);
    final ObjectVariable<Function1<Void, KeyEvent>> loc$onKeyPressed = ObjectVariable.make();
    final ObjectVariable<Function1<Void, KeyEvent>> loc$onKeyReleased = ObjectVariable.make();

    public Node(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 4;
            VOFF$effect = VCNT$ - 4;
            VOFF$focusTraversable = VCNT$ - 3;
            VOFF$onKeyPressed = VCNT$ - 2;
            VOFF$onKeyReleased = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Effect set$effect(Effect effect) {
        return loc$effect.set(effect);
    }

    public boolean set$focusTraversable(boolean focusTraversable) {
        return loc$focusTraversable.setAsBoolean(focusTraversable);
    }

    public Function1<Void, KeyEvent> set$onKeyPressed(Function1<Void, KeyEvent> onKeyPressed) {
        return loc$onKeyPressed.set(onKeyPressed);
    }

    public Function1<Void, KeyEvent> set$onKeyReleased(Function1<Void, KeyEvent> onKeyReleased) {
        return loc$onKeyReleased.set(onKeyReleased);
    }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return loc$effect;
            case -3:
                return loc$focusTraversable;
            case -2:
                return loc$onKeyPressed;
            case -1:
                return loc$onKeyReleased;
            default:
                return super.loc$(varNum);
        }
    }

    /** From now on this node gets the key events. */
    public void requestFocus() {
        // One focus owner is shared by every scene in this stub, unlike JavaFX, which keeps the
        // focused node per scene.
        focusOwner = this;
    }

    public abstract void paint(Graphics2D g);

    /** Where the node draws itself, for a layout that places it. */
    public Rectangle2D bounds(Graphics2D g) {
        return new Rectangle2D.Double();
    }

    /** Runs what a mouse click at the point means to this node; true when it meant something. */
    public boolean click(Point2D point) {
        return false;
    }
}
