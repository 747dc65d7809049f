// Stand-in for the JavaFX 1.x class javafx.scene.Scene: the nodes a stage shows.
package javafx.scene;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

/**
 * Keeps only width, height, content and cursor; the public Scene also has fill, x, y and stage,
 * which this stub leaves out.
 */
public class Scene extends FXBase {
    public static int VOFF$width = 0;
    public static int VOFF$height = 1;
    public static int VOFF$content = 2;
    public static int VOFF$cursor = 3;

    private final FloatVariable width = slot$(FloatVariable.make());
    private final FloatVariable height = slot$(FloatVariable.make());
    private final SequenceVariable<Node> content = slot$(SequenceVariable.make(TypeInfo.<Node>getTypeInfo()));
    private final ObjectVariable<Cursor> cursor = slot$(ObjectVariable.<Cursor>make());

    public Scene(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 4;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$width() {
        return width.getAsFloat();
    }

    public float set$width(float v) {
        return width.setAsFloat(v);
    }

    public float get$height() {
        return height.getAsFloat();
    }

    public float set$height(float v) {
        return height.setAsFloat(v);
    }

    public SequenceVariable<Node> loc$content() {
        return content;
    }

    public Cursor get$cursor() {
        return cursor.get();
    }

    public Cursor set$cursor(Cursor v) {
        return cursor.set(v);
    }
}
