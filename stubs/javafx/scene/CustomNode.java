// Stand-in for the JavaFX 1.x scene graph: a node drawn as the node its create() returns.
package javafx.scene;

import java.awt.Graphics2D;

public abstract class CustomNode extends Node {
    private Node node;

    public CustomNode(boolean dummy) {
        super(dummy);
    }

    protected abstract Node create();

    @Override
    public void userInit$() {
        super.userInit$();
        node = create();
    }

    @Override
    public void paint(Graphics2D g) {
        if (node != null) {
            node.paint(g);
        }
    }
}
