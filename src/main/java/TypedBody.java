/**
 * A physics body that says what it is, such as "ball", "player1", "bottom2", "wall1" or "net".
 */
public interface TypedBody {
    /**
     * In both classes shown here the type is fixed when the body is made.
     */
    String getType();
}
