// Stand-in for the JavaFX 1.x class javafx.scene.Group: a node holding child nodes.
package javafx.scene;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import java.awt.Graphics2D;

public class Group extends Node {
    public static int VOFF$content = Node.VCNT$();

    private final SequenceVariable<Node> content = slot$(SequenceVariable.make(TypeInfo.<Node>getTypeInfo()));

    public Group(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return Node.VCNT$() + 1;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Bounds stay 0,0,0,0 here; in JavaFX a group's bounds cover its children.
     */
    protected void draw$(Graphics2D g) {
        Sequence<Node> children = content.getAsSequence();
        for (int i = 0; i < children.size(); i++) {
            children.get(i).paint$(g);
        }
    }

    public SequenceVariable<Node> loc$content() {
        return content;
    }
}
