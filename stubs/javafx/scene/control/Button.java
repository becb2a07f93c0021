// Stand-in for the JavaFX 1.x scene graph: a button drawn as a box with its text; a click on it
// runs its action.
package javafx.scene.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.text.Font;

public class Button extends Node {
    public static int VCNT$ = -1;
    public static int VOFF$text = 0;
    public static int VOFF$font = 1;
    public static int VOFF$action = 2;
    private static final int PADDING = 8;
    final ObjectVariable<String> loc$text = ObjectVariable.make("");
    final ObjectVariable<Font> loc$font = ObjectVariable.make();
    final ObjectVariable<Function0<Void>> loc$action = ObjectVariable.make();
    /** Where the button was last drawn, in the window's coordinates. */
    private java.awt.Shape drawn;

    public Button(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Node.VCNT$() + 3;
            VOFF$text = VCNT$ - 3;
            VOFF$font = VCNT$ - 2;
            VOFF$action = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public String set$text(String text) {
        return loc$text.set(text);
    }

    public Font set$font(Font font) {
        return loc$font.set(font);
    }

    public Function0<Void> get$action() {
        return loc$action.get();
    }

    public Function0<Void> set$action(Function0<Void> action) {
        return loc$action.set(action);
    }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -3:
                return loc$text;
            case -2:
                return loc$font;
            case -1:
                return loc$action;
            default:
                return super.loc$(varNum);
        }
    }

    private FontMetrics metrics(Graphics2D g) {
        return g.getFontMetrics(loc$font.get() == null ? g.getFont() : loc$font.get().toAwt());
    }

    @Override
    public Rectangle2D bounds(Graphics2D g) {
        FontMetrics metrics = metrics(g);
        return new Rectangle2D.Double(0, 0, metrics.stringWidth(loc$text.get()) + 2 * PADDING,
                metrics.getHeight() + 2 * PADDING);
    }

    @Override
    public void paint(Graphics2D g) {
        // The button is drawn as a flat grey box sized to its text plus PADDING on each side, not
        // with the JavaFX control skin.
        Rectangle2D box = bounds(g);
        g.setColor(java.awt.Color.LIGHT_GRAY);
        g.fill(box);
        g.setColor(java.awt.Color.BLACK);
        g.draw(box);
        FontMetrics metrics = metrics(g);
        g.setFont(metrics.getFont());
        g.drawString(loc$text.get(), PADDING, PADDING + metrics.getAscent());
        drawn = g.getTransform().createTransformedShape(box);
    }

    @Override
    public boolean click(Point2D point) {
        // Only a mouse click inside the shape it last drew runs the action. This stub has no
        // keyboard activation, pressed look or disabled check, which a JavaFX Button has.
        if (drawn == null || !drawn.contains(point) || get$action() == null) {
            return false;
        }
        get$action().invoke();
        return true;
    }
}
