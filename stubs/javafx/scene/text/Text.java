// Stand-in for the JavaFX 1.x scene graph: a text whose baseline starts at x, y.
package javafx.scene.text;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import java.awt.Graphics2D;
import javafx.scene.shape.Shape;

/**
 * Holds font, content, x, y and alignment after Shape's variables; its outline is the glyphs of
 * the content, with the baseline starting at x, y, in the Graphics2D's current font when no font
 * is set. The alignment is stored but not used when drawing.
 */
public class Text extends Shape {
    public static int VCNT$ = -1;
    public static int VOFF$font = 0;
    public static int VOFF$content = 1;
    public static int VOFF$x = 2;
    public static int VOFF$y = 3;
    public static int VOFF$textAlignment = 4;
    final ObjectVariable<Font> loc$font = ObjectVariable.make();
    final ObjectVariable<String> loc$content = ObjectVariable.make("");
    final FloatVariable loc$x = FloatVariable.make();
    final FloatVariable loc$y = FloatVariable.make();
    final ObjectVariable<TextAlignment> loc$textAlignment = ObjectVariable.make(TextAlignment.LEFT);

    public Text(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Shape.VCNT$() + 5;
            VOFF$font = VCNT$ - 5;
            VOFF$content = VCNT$ - 4;
            VOFF$x = VCNT$ - 3;
            VOFF$y = VCNT$ - 2;
            VOFF$textAlignment = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Font set$font(Font font) {
        return loc$font.set(font);
    }

    public ObjectVariable<String> loc$content() {
        return loc$content;
    }

    public float set$x(float x) {
        return loc$x.setAsFloat(x);
    }

    public float set$y(float y) {
        return loc$y.setAsFloat(y);
    }

    public TextAlignment set$textAlignment(TextAlignment textAlignment) {
        return loc$textAlignment.set(textAlignment);
    }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -5:
                return loc$font;
            case -4:
                return loc$content;
            case -3:
                return loc$x;
            case -2:
                return loc$y;
            case -1:
                return loc$textAlignment;
            default:
                return super.loc$(varNum);
        }
    }

    @Override
    protected java.awt.Shape outline(Graphics2D g) {
        java.awt.Font font = loc$font.get() == null ? g.getFont() : loc$font.get().toAwt();
        return font.createGlyphVector(g.getFontRenderContext(), loc$content.get())
                .getOutline(loc$x.getAsFloat(), loc$y.getAsFloat());
    }
}
