// Stand-in for the JavaFX 1.x scene graph: a radial gradient from the middle of the shape it fills
// to its rim.
package javafx.scene.paint;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.SequenceVariable;

import java.awt.RadialGradientPaint;
import java.awt.geom.Rectangle2D;

public class RadialGradient extends Paint {
    public static int VCNT$ = -1;
    public static int VOFF$stops = 0;
    final SequenceVariable<Stop> loc$stops = SequenceVariable.make(TypeInfo.getTypeInfo());

    public RadialGradient(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Paint.VCNT$() + 1;
            VOFF$stops = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public SequenceVariable<Stop> loc$stops() {
        return loc$stops;
    }

    @Override
    public Location loc$(int varNum) {
        return varNum - VCNT$ == -1 ? loc$stops : super.loc$(varNum);
    }

    @Override
    public java.awt.Paint toAwt(Rectangle2D bounds) {
        // Centre and radius come only from the bounds here, since this stub has no centerX,
        // centerY, radius or focus settings, which a JavaFX RadialGradient has.
        return new RadialGradientPaint((float) bounds.getCenterX(), (float) bounds.getCenterY(),
                (float) Math.max(bounds.getWidth(), bounds.getHeight()) / 2,
                fractions(loc$stops.getAsSequence()), colors(loc$stops.getAsSequence()));
    }
}
