// Stand-in for phys2d over JBox2D: a vector.
package net.phys2d.math;

public class Vector2f implements ROVector2f {
    private float x;
    private float y;

    public Vector2f(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** A copy of the vector. */
    public Vector2f(ROVector2f other) {
        this(other.getX(), other.getY());
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** Scales this vector in place. */
    public void scale(float factor) {
        x *= factor;
        y *= factor;
    }
}
