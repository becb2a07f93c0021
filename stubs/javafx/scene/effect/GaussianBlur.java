// Stand-in for the JavaFX 1.x scene graph: a blur of a radius, kept as a value and not drawn.
package javafx.scene.effect;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;

public class GaussianBlur extends Effect {
    public static int VCNT$ = -1;
    public static int VOFF$radius = 0;
    final FloatVariable loc$radius = FloatVariable.make(10.0F);

    public GaussianBlur(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Effect.VCNT$() + 1;
            VOFF$radius = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public float set$radius(float radius) {
        return loc$radius.setAsFloat(radius);
    }

    @Override
    public Location loc$(int varNum) {
        return varNum - VCNT$ == -1 ? loc$radius : super.loc$(varNum);
    }
}
