// Stand-in for the JavaFX 1.x scene graph: a key pressed or released, by its code (null for a key
// that has no KeyCode here).
package javafx.scene.input;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

public class KeyEvent extends FXBase implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$code = 0;
    final ObjectVariable<KeyCode> loc$code = ObjectVariable.make();

    public KeyEvent(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 1;
            VOFF$code = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public KeyCode get$code() {
        return loc$code.get();
    }

    public KeyCode set$code(KeyCode code) {
        return loc$code.set(code);
    }

    @Override
    public Location loc$(int varNum) {
        return varNum - VCNT$ == -1 ? loc$code : super.loc$(varNum);
    }
}
