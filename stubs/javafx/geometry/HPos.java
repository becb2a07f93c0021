// Stand-in for the JavaFX 1.x scene graph: a horizontal position.
package javafx.geometry;

/**
 * Only CENTER exists in this stub, unlike JavaFX, whose HPos also has LEFT and RIGHT.
 */
public enum HPos {
    CENTER
}
