// Stand-in for the JavaFX 1.x class javafx.scene.CustomNode: a node whose child create() makes,
// once, when the node completes.
package javafx.scene;

import java.awt.Graphics2D;

public abstract class CustomNode extends Node {
    private Node child;

    public CustomNode(boolean dummy) {
        super(dummy);
    }

    public abstract Node create();

    public void complete$() {
        super.complete$();
        child = create();
    }

    protected void draw$(Graphics2D g) {
        if (child != null) {
            child.paint$(g);
        }
    }

    /** The node that create() returned. */
    public Node child$() {
        return child;
    }
}
