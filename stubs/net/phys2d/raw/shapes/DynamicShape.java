// Stand-in for phys2d over JBox2D: the shape of a body, each one a JBox2D shape in metres.
package net.phys2d.raw.shapes;

public interface DynamicShape {
}
