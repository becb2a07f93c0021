// Stand-in for phys2d over JBox2D: the bodies under one gravity, stepped by JBox2D.
package net.phys2d.raw;

import java.util.ArrayList;
import java.util.List;
import net.phys2d.math.ROVector2f;
import net.phys2d.math.Vector2f;
import org.jbox2d.collision.WorldManifold;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.contacts.Contact;

public class World {
    private static final int VELOCITY_ITERATIONS = 8;
    private static final int POSITION_ITERATIONS = 3;
    /** Gravity is given to the bodies here, before they are clamped, so JBox2D's own is none. */
    private final org.jbox2d.dynamics.World world = new org.jbox2d.dynamics.World(new Vec2());
    private final ROVector2f gravity;
    private final List<Body> bodies = new ArrayList<>();
    private final List<CollisionListener> listeners = new ArrayList<>();

    public World(ROVector2f gravity) {
        this.gravity = gravity;
        world.setAllowSleep(false);
    }

    public void add(Body body) {
        bodies.add(body);
        body.addTo(world);
    }

    public void addListener(CollisionListener listener) {
        listeners.add(listener);
    }

    /**
     * Moves the world on by the time step; then every pair of bodies that touch where they now
     * stand goes to every listener, once all pairs are gathered. A pair of which a listener has put
     * a body elsewhere no longer touches, and goes no further.
     */
    public void step(float timeStep) {
        for (Body body : bodies) {
            body.applyForces(gravity, timeStep);
            body.placed = false;
        }
        world.step(timeStep, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
        world.getContactManager().collide();
        List<CollisionEvent> events = new ArrayList<>();
        WorldManifold manifold = new WorldManifold();
        for (Contact contact = world.getContactList(); contact != null; contact = contact.getNext()) {
            if (contact.isTouching()) {
                Body a = (Body) contact.getFixtureA().getBody().getUserData();
                Body b = (Body) contact.getFixtureB().getBody().getUserData();
                contact.getWorldManifold(manifold);
                Vector2f normal = new Vector2f(manifold.normal.x, manifold.normal.y);
                if (bodies.indexOf(a) > bodies.indexOf(b)) {
                    normal.scale(-1.0F);
                    events.add(new CollisionEvent(b, a, normal));
                } else {
                    events.add(new CollisionEvent(a, b, normal));
                }
            }
        }
        for (CollisionEvent event : events) {
            for (int i = 0; i < listeners.size() && !event.getBodyA().placed && !event.getBodyB().placed; i++) {
                listeners.get(i).collisionOccured(event);
            }
        }
    }
}
