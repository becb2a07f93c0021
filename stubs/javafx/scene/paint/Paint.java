// Stand-in for the JavaFX 1.x scene graph: what fills or outlines a shape.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;

import java.awt.geom.Rectangle2D;

public abstract class Paint extends FXBase implements FXObject {
    public Paint(boolean dummy) {
        super(dummy);
    }

    /** The Java2D paint for a shape of these bounds. */
    public abstract java.awt.Paint toAwt(Rectangle2D bounds);

    static float[] fractions(Sequence<Stop> stops) {
        float[] fractions = new float[stops.size()];
        for (int i = 0; i < fractions.length; i++) {
            fractions[i] = stops.get(i).loc$offset.getAsFloat();
        }
        return fractions;
    }

    static java.awt.Color[] colors(Sequence<Stop> stops) {
        java.awt.Color[] colors = new java.awt.Color[stops.size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = stops.get(i).loc$color.get().awt;
        }
        return colors;
    }
}
