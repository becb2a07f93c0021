// Stand-in for phys2d over JBox2D: a vector that is only read.
package net.phys2d.math;

public interface ROVector2f {
    float getX();

    float getY();
}
