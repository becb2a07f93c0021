// Stand-in for the JavaFX 1.x scene graph: a shape filled and outlined with paints.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

/**
 * Holds a fill, black to start, and a stroke, none to start, after Node's variables; paint() fills
 * and then strokes the subclass's outline() in Java2D, skipping either paint when it is null.
 */
public abstract class Shape extends Node {
    public static int VCNT$ = -1;
    public static int VOFF$fill = 0;
    public static int VOFF$stroke = 1;
    final ObjectVariable<Paint> loc$fill = ObjectVariable.make(Color.get$BLACK());
    final ObjectVariable<Paint> loc$stroke = ObjectVariable.make();

    public Shape(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Node.VCNT$() + 2;
            VOFF$fill = VCNT$ - 2;
            VOFF$stroke = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Paint set$fill(Paint fill) {
        return loc$fill.set(fill);
    }

    public Paint set$stroke(Paint stroke) {
        return loc$stroke.set(stroke);
    }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return loc$fill;
            case -1:
                return loc$stroke;
            default:
                return super.loc$(varNum);
        }
    }

    /** The shape's outline where it is drawn. */
    protected abstract java.awt.Shape outline(Graphics2D g);

    @Override
    public void paint(Graphics2D g) {
        java.awt.Shape outline = outline(g);
        Rectangle2D bounds = outline.getBounds2D();
        if (loc$fill.get() != null) {
            g.setPaint(loc$fill.get().toAwt(bounds));
            g.fill(outline);
        }
        if (loc$stroke.get() != null) {
            g.setPaint(loc$stroke.get().toAwt(bounds));
            g.draw(outline);
        }
    }

    @Override
    public Rectangle2D bounds(Graphics2D g) {
        return outline(g).getBounds2D();
    }
}
