import net.phys2d.raw.Body;
import net.phys2d.raw.shapes.Box;

/**
 * A fixed box with a type, centred at (xPos, yPos) as Ground draws it: a floor, a wall or the net.
 */
public class Wall extends Body implements TypedBody {
    private final String type;

    public Wall(float width, float height, float xPos, float yPos, String type) {
        // A fixed body has no use for a mass.
        super(new Box(width, height), 0.0F);
        this.type = type;
        setPosition(xPos, yPos);
        // An unmoveable body is not moved by the world's steps or by collisions.
        setMoveable(false);
    }

    @Override
    public String getType() {
        return type;
    }
}
