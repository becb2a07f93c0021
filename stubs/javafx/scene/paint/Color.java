// Stand-in for the JavaFX 1.x scene graph: the named colours, at their usual RGB values.
package javafx.scene.paint;

import java.awt.geom.Rectangle2D;

public class Color extends Paint {
    final java.awt.Color awt;

    /**
     * Only the RGB value is kept, always fully opaque, and each get$ call builds a new object,
     * while a JavaFX Color also carries opacity.
     */
    private Color(int rgb) {
        super(true);
        awt = new java.awt.Color(rgb);
    }

    @Override
    public java.awt.Paint toAwt(Rectangle2D bounds) {
        return awt;
    }

    public static Color get$RED() {
        return new Color(0xFF0000);
    }

    public static Color get$BLUE() {
        return new Color(0x0000FF);
    }

    public static Color get$WHITE() {
        return new Color(0xFFFFFF);
    }

    public static Color get$BLACK() {
        return new Color(0x000000);
    }

    public static Color get$GREY() {
        return new Color(0x808080);
    }

    public static Color get$LIGHTGREY() {
        return new Color(0xD3D3D3);
    }

    public static Color get$DARKGREY() {
        return new Color(0xA9A9A9);
    }

    public static Color get$POWDERBLUE() {
        return new Color(0xB0E0E6);
    }

    public static Color get$LIGHTSKYBLUE() {
        return new Color(0x87CEFA);
    }

    public static Color get$SKYBLUE() {
        return new Color(0x87CEEB);
    }

    public static Color get$SANDYBROWN() {
        return new Color(0xF4A460);
    }

    public static Color get$GOLD() {
        return new Color(0xFFD700);
    }

    public static Color get$YELLOW() {
        return new Color(0xFFFF00);
    }

    public static Color get$GHOSTWHITE() {
        return new Color(0xF8F8FF);
    }

    public static Color get$STEELBLUE() {
        return new Color(0x4682B4);
    }
}
