// Stand-in for the JavaFX 1.x scene graph: a colour at an offset of a gradient.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

public class Stop extends FXBase implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$color = 0;
    public static int VOFF$offset = 1;
    final ObjectVariable<Color> loc$color = ObjectVariable.make(Color.get$BLACK());
    final FloatVariable loc$offset = FloatVariable.make();

    public Stop(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 2;
            VOFF$color = VCNT$ - 2;
            VOFF$offset = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Color set$color(Color color) {
        return loc$color.set(color);
    }

    public float set$offset(float offset) {
        return loc$offset.setAsFloat(offset);
    }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return loc$color;
            case -1:
                return loc$offset;
            default:
                return super.loc$(varNum);
        }
    }
}
