// Stand-in for phys2d over JBox2D: a box of a width and height in pixels, centred on its body.
package net.phys2d.raw.shapes;

import net.phys2d.raw.Body;
import org.jbox2d.collision.shapes.PolygonShape;

public class Box extends PolygonShape implements DynamicShape {
    public Box(float width, float height) {
        setAsBox(width / 2 / Body.PIXELS_PER_METRE, height / 2 / Body.PIXELS_PER_METRE);
    }
}
