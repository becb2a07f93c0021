// Stand-in for the JavaFX 1.x scene graph: a vertical position.
package javafx.geometry;

/**
 * Only CENTER exists in this stub, unlike JavaFX, whose VPos also has TOP and BOTTOM.
 */
public enum VPos {
    CENTER
}
