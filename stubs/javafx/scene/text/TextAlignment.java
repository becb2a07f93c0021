// Stand-in for the JavaFX 1.x scene graph: how the lines of a text align.
package javafx.scene.text;

public enum TextAlignment {
    /**
     * JavaFX also has CENTER and JUSTIFY; this stub has only these two.
     */
    LEFT, RIGHT
}
