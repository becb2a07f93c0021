// Stand-in for the JavaFX 1.x scene graph: a font by name and size.
package javafx.scene.text;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

/**
 * Holds a name, Java's Dialog family to start, and a size of 12; toAwt() turns them into a plain
 * Java2D font of that name and size, never bold or italic.
 */
public class Font extends FXBase implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$name = 0;
    public static int VOFF$size = 1;
    final ObjectVariable<String> loc$name = ObjectVariable.make(java.awt.Font.DIALOG);
    final FloatVariable loc$size = FloatVariable.make(12.0F);

    public Font(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 2;
            VOFF$name = VCNT$ - 2;
            VOFF$size = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public String set$name(String name) {
        return loc$name.set(name);
    }

    public float set$size(float size) {
        return loc$size.setAsFloat(size);
    }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return loc$name;
            case -1:
                return loc$size;
            default:
                return super.loc$(varNum);
        }
    }

    public java.awt.Font toAwt() {
        return new java.awt.Font(loc$name.get(), java.awt.Font.PLAIN, 1).deriveFont(loc$size.getAsFloat());
    }
}
