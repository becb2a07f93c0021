// Stand-in for phys2d over JBox2D: a body in the game's pixels and seconds, y growing downward,
// held as a JBox2D body once it is added to a world.
package net.phys2d.raw;

import net.phys2d.math.ROVector2f;
import net.phys2d.math.Vector2f;
import net.phys2d.raw.shapes.DynamicShape;
import org.jbox2d.collision.shapes.MassData;
import org.jbox2d.collision.shapes.Shape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;

public class Body {
    /**
     * Pixels in one JBox2D metre. The ball's top speed, 7000 pixels a second, is then 1.2 metres
     * a step at 30 steps a second, inside JBox2D's limit of 2 metres a step.
     */
    public static final float PIXELS_PER_METRE = 200.0F;
    /** What is set before the body is added to a world, and what it is added with. */
    private final BodyDef definition = new BodyDef();
    private final FixtureDef fixture = new FixtureDef();
    private final float mass;
    private org.jbox2d.dynamics.Body added;
    private float forceX;
    private float forceY;
    private float maxVelocityX = Float.MAX_VALUE;
    private float maxVelocityY = Float.MAX_VALUE;
    private float damping;
    /** Set when the body is put somewhere else after it was added, until the world's next step. */
    boolean placed;

    public Body(DynamicShape shape, float mass) {
        this.mass = mass;
        MassData unitDensity = new MassData();
        fixture.shape = (Shape) shape;
        fixture.shape.computeMass(unitDensity, 1.0F);
        fixture.density = mass / unitDensity.mass;
        definition.type = BodyType.DYNAMIC;
        definition.allowSleep = false;
    }

    public ROVector2f getPosition() {
        return pixels(added == null ? definition.position : added.getPosition());
    }

    public void setPosition(float x, float y) {
        Vec2 position = new Vec2(x / PIXELS_PER_METRE, y / PIXELS_PER_METRE);
        if (added == null) {
            definition.position.set(position);
        } else {
            added.setTransform(position, added.getAngle());
            placed = true;
        }
    }

    public ROVector2f getVelocity() {
        return pixels(velocity());
    }

    /** Adds the change to the velocity. */
    public void adjustVelocity(Vector2f change) {
        setVelocity(velocity().add(new Vec2(change.getX() / PIXELS_PER_METRE, change.getY() / PIXELS_PER_METRE)));
    }

    /** Adds a force for the next step. */
    public void addForce(Vector2f force) {
        forceX += force.getX();
        forceY += force.getY();
    }

    /** A body that is not moveable stays where it is, and still collides. */
    public void setMoveable(boolean moveable) {
        BodyType type = moveable ? BodyType.DYNAMIC : BodyType.STATIC;
        if (added == null) {
            definition.type = type;
        } else {
            added.setType(type);
        }
    }

    public void setMaxVelocity(float x, float y) {
        maxVelocityX = x;
        maxVelocityY = y;
    }

    public void setDamping(float damping) {
        this.damping = damping;
    }

    private Vec2 velocity() {
        return added == null ? definition.linearVelocity : added.getLinearVelocity();
    }

    private void setVelocity(Vec2 velocity) {
        if (added == null) {
            definition.linearVelocity.set(velocity);
        } else {
            added.setLinearVelocity(velocity);
        }
    }

    private static Vector2f pixels(Vec2 metres) {
        return new Vector2f(metres.x * PIXELS_PER_METRE, metres.y * PIXELS_PER_METRE);
    }

    void addTo(org.jbox2d.dynamics.World world) {
        added = world.createBody(definition);
        added.createFixture(fixture);
        added.setUserData(this);
    }

    /**
     * Gives a moveable body the gravity and this step's forces, clamps each axis of its velocity
     * to the maximum and slows it by its damping; then the forces are forgotten.
     */
    void applyForces(ROVector2f gravity, float timeStep) {
        if (added.getType() == BodyType.DYNAMIC) {
            ROVector2f velocity = getVelocity();
            float x = velocity.getX() + (gravity.getX() + forceX / mass) * timeStep;
            float y = velocity.getY() + (gravity.getY() + forceY / mass) * timeStep;
            float slowing = 1.0F / (1.0F + damping * timeStep);
            x = Math.max(-maxVelocityX, Math.min(maxVelocityX, x)) * slowing;
            y = Math.max(-maxVelocityY, Math.min(maxVelocityY, y)) * slowing;
            added.setLinearVelocity(new Vec2(x / PIXELS_PER_METRE, y / PIXELS_PER_METRE));
        }
        forceX = 0.0F;
        forceY = 0.0F;
    }
}
