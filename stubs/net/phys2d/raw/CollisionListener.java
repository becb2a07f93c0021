// Stand-in for phys2d over JBox2D: told of every pair of bodies that touch after a step.
package net.phys2d.raw;

public interface CollisionListener {
    void collisionOccured(CollisionEvent event);
}
