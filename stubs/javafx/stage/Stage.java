// Stand-in for the JavaFX 1.x scene graph: a stage, shown as a Swing window when Java has a
// display.
package javafx.stage;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.GraphicsEnvironment;
import javafx.scene.Scene;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.Timer;

/**
 * Holds title, resizable, width, height and scene; userInit$() then opens a Swing frame of that
 * size holding the scene's drawing area, which is repainted about every 16 ms, and closing the
 * frame exits Java. A headless Java opens nothing.
 */
public class Stage extends FXBase implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$title = 0;
    public static int VOFF$resizable = 1;
    public static int VOFF$width = 2;
    public static int VOFF$height = 3;
    public static int VOFF$scene = 4;
    /** Milliseconds between two drawings of the window, about 60 a second. */
    private static final int REPAINT_DELAY = 16;
    final ObjectVariable<String> loc$title = ObjectVariable.make("");
    final BooleanVariable loc$resizable = BooleanVariable.make(true);
    final FloatVariable loc$width = FloatVariable.make();
    final FloatVariable loc$height = FloatVariable.make();
    final ObjectVariable<Scene> loc$scene = ObjectVariable.make();

    public Stage(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 5;
            VOFF$title = VCNT$ - 5;
            VOFF$resizable = VCNT$ - 4;
            VOFF$width = VCNT$ - 3;
            VOFF$height = VCNT$ - 2;
            VOFF$scene = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public String set$title(String title) {
        return loc$title.set(title);
    }

    public boolean set$resizable(boolean resizable) {
        return loc$resizable.setAsBoolean(resizable);
    }

    public float set$width(float width) {
        return loc$width.setAsFloat(width);
    }

    public float set$height(float height) {
        return loc$height.setAsFloat(height);
    }

    public Scene get$scene() {
        return loc$scene.get();
    }

    public Scene set$scene(Scene scene) {
        return loc$scene.set(scene);
    }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -5:
                return loc$title;
            case -4:
                return loc$resizable;
            case -3:
                return loc$width;
            case -2:
                return loc$height;
            case -1:
                return loc$scene;
            default:
                return super.loc$(varNum);
        }
    }

    /** Opens the window once the stage is complete; closing it ends the program. */
    @Override
    public void userInit$() {
        super.userInit$();
        if (GraphicsEnvironment.isHeadless()) {
            return;
        }
        JFrame frame = new JFrame(loc$title.get());
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setResizable(loc$resizable.getAsBoolean());
        JComponent area = get$scene().createDrawingArea();
        frame.add(area);
        frame.setSize((int) loc$width.getAsFloat(), (int) loc$height.getAsFloat());
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        area.requestFocusInWindow();
        new Timer(REPAINT_DELAY, e -> area.repaint()).start();
    }
}
