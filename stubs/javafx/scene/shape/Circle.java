// Stand-in for the JavaFX 1.x scene graph: a circle.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class Circle extends Shape {
    public static int VCNT$ = -1;
    public static int VOFF$centerX = 0;
    public static int VOFF$centerY = 1;
    public static int VOFF$radius = 2;
    final FloatVariable loc$centerX = FloatVariable.make();
    final FloatVariable loc$centerY = FloatVariable.make();
    final FloatVariable loc$radius = FloatVariable.make();

    public Circle(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Shape.VCNT$() + 3;
            VOFF$centerX = VCNT$ - 3;
            VOFF$centerY = VCNT$ - 2;
            VOFF$radius = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public float set$centerX(float centerX) {
        return loc$centerX.setAsFloat(centerX);
    }

    public FloatVariable loc$centerX() {
        return loc$centerX;
    }

    public float set$centerY(float centerY) {
        return loc$centerY.setAsFloat(centerY);
    }

    public FloatVariable loc$centerY() {
        return loc$centerY;
    }

    public float set$radius(float radius) {
        return loc$radius.setAsFloat(radius);
    }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -3:
                return loc$centerX;
            case -2:
                return loc$centerY;
            case -1:
                return loc$radius;
            default:
                return super.loc$(varNum);
        }
    }

    @Override
    protected java.awt.Shape outline(Graphics2D g) {
        float radius = loc$radius.getAsFloat();
        return new Ellipse2D.Float(loc$centerX.getAsFloat() - radius, loc$centerY.getAsFloat() - radius,
                2 * radius, 2 * radius);
    }
}
