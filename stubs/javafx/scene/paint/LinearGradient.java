// Stand-in for the JavaFX 1.x scene graph: a linear gradient, proportional to the shape it fills.
package javafx.scene.paint;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.SequenceVariable;

import java.awt.LinearGradientPaint;
import java.awt.geom.Rectangle2D;

public class LinearGradient extends Paint {
    public static int VCNT$ = -1;
    public static int VOFF$startX = 0;
    public static int VOFF$startY = 1;
    public static int VOFF$endX = 2;
    public static int VOFF$endY = 3;
    public static int VOFF$stops = 4;
    final FloatVariable loc$startX = FloatVariable.make();
    final FloatVariable loc$startY = FloatVariable.make();
    final FloatVariable loc$endX = FloatVariable.make(1.0F);
    final FloatVariable loc$endY = FloatVariable.make();
    final SequenceVariable<Stop> loc$stops = SequenceVariable.make(TypeInfo.getTypeInfo());

    public LinearGradient(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Paint.VCNT$() + 5;
            VOFF$startX = VCNT$ - 5;
            VOFF$startY = VCNT$ - 4;
            VOFF$endX = VCNT$ - 3;
            VOFF$endY = VCNT$ - 2;
            VOFF$stops = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public float set$startX(float startX) {
        return loc$startX.setAsFloat(startX);
    }

    public float set$startY(float startY) {
        return loc$startY.setAsFloat(startY);
    }

    public float set$endX(float endX) {
        return loc$endX.setAsFloat(endX);
    }

    public float set$endY(float endY) {
        return loc$endY.setAsFloat(endY);
    }

    public SequenceVariable<Stop> loc$stops() {
        return loc$stops;
    }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -5:
                return loc$startX;
            case -4:
                return loc$startY;
            case -3:
                return loc$endX;
            case -2:
                return loc$endY;
            case -1:
                return loc$stops;
            default:
                return super.loc$(varNum);
        }
    }

    @Override
    public java.awt.Paint toAwt(Rectangle2D bounds) {
        // The coordinates are always taken as fractions of the bounds, as a JavaFX gradient does
        // only when proportional is true. This stub has no proportional or cycleMethod setting.
        return new LinearGradientPaint(
                (float) (bounds.getX() + loc$startX.getAsFloat() * bounds.getWidth()),
                (float) (bounds.getY() + loc$startY.getAsFloat() * bounds.getHeight()),
                (float) (bounds.getX() + loc$endX.getAsFloat() * bounds.getWidth()),
                (float) (bounds.getY() + loc$endY.getAsFloat() * bounds.getHeight()),
                fractions(loc$stops.getAsSequence()), colors(loc$stops.getAsSequence()));
    }
}
