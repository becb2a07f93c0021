import net.phys2d.raw.Body;
import net.phys2d.raw.shapes.DynamicShape;

/**
 * A moving body with a type: the ball and the players.
 */
public class TypedBodyImpl extends Body implements TypedBody {
    private final String type;

    /**
     * Shape and mass go to Body unchanged, and the type is kept as given, null included.
     */
    public TypedBodyImpl(DynamicShape shape, float mass, String type) {
        super(shape, mass);
        this.type = type;
    }

    @Override
    public String getType() {
        return type;
    }
}
