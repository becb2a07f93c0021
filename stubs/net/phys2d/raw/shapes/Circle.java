// Stand-in for phys2d over JBox2D: a circle of a radius in pixels.
package net.phys2d.raw.shapes;

import net.phys2d.raw.Body;
import org.jbox2d.collision.shapes.CircleShape;

public class Circle extends CircleShape implements DynamicShape {
    public Circle(float radius) {
        m_radius = radius / Body.PIXELS_PER_METRE;
    }
}
