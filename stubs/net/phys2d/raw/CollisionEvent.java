// Stand-in for phys2d over JBox2D: two bodies that touch, A added to the world first, and the unit normal from A toward B.
package net.phys2d.raw;

import net.phys2d.math.ROVector2f;

public class CollisionEvent {
    private final Body bodyA;
    private final Body bodyB;
    private final ROVector2f normal;

    public CollisionEvent(Body bodyA, Body bodyB, ROVector2f normal) {
        this.bodyA = bodyA;
        this.bodyB = bodyB;
        this.normal = normal;
    }

    public Body getBodyA() {
        return bodyA;
    }

    public Body getBodyB() {
        return bodyB;
    }

    public ROVector2f getNormal() {
        return normal;
    }
}
