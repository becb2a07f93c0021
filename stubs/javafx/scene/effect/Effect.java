// Stand-in for the JavaFX 1.x scene graph: an effect on a node, kept as a value and not drawn.
package javafx.scene.effect;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;

public abstract class Effect extends FXBase implements FXObject {
    public Effect(boolean dummy) {
        super(dummy);
    }
}
