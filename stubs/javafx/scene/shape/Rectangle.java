// Stand-in for the JavaFX 1.x scene graph: a rectangle.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * Holds x, y, width and height as float variables numbered after Shape's once VCNT$() first runs,
 * and draws as a plain Java2D rectangle, with no rounded corners.
 */
public class Rectangle extends Shape {
    public static int VCNT$ = -1;
    public static int VOFF$x = 0;
    public static int VOFF$y = 1;
    public static int VOFF$width = 2;
    public static int VOFF$height = 3;
    final FloatVariable loc$x = FloatVariable.make();
    final FloatVariable loc$y = FloatVariable.make();
    final FloatVariable loc$width = FloatVariable.make();
    final FloatVariable loc$height = FloatVariable.make();

    public Rectangle(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Shape.VCNT$() + 4;
            VOFF$x = VCNT$ - 4;
            VOFF$y = VCNT$ - 3;
            VOFF$width = VCNT$ - 2;
            VOFF$height = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public float set$x(float x) {
        return loc$x.setAsFloat(x);
    }

    public float set$y(float y) {
        return loc$y.setAsFloat(y);
    }

    public float set$width(float width) {
        return loc$width.setAsFloat(width);
    }

    public float set$height(float height) {
        return loc$height.setAsFloat(height);
    }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return loc$x;
            case -3:
                return loc$y;
            case -2:
                return loc$width;
            case -1:
                return loc$height;
            default:
                return super.loc$(varNum);
        }
    }

    @Override
    protected java.awt.Shape outline(Graphics2D g) {
        return new Rectangle2D.Float(loc$x.getAsFloat(), loc$y.getAsFloat(), loc$width.getAsFloat(),
                loc$height.getAsFloat());
    }
}
