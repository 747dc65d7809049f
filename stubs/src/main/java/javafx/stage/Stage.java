// Stand-in for the JavaFX 1.x class javafx.stage.Stage: a window showing a scene.
package javafx.stage;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import javafx.scene.Scene;

public class Stage extends FXBase {
    public static int VOFF$title = 0;
    public static int VOFF$scene = 1;
    public static int VOFF$resizable = 2;
    public static int VOFF$containsFocus = 3;

    private final ObjectVariable<String> title = slot$(ObjectVariable.make(""));
    private final ObjectVariable<Scene> scene = slot$(ObjectVariable.<Scene>make());
    private final BooleanVariable resizable = slot$(BooleanVariable.make(true));
    private final BooleanVariable containsFocus = slot$(BooleanVariable.make(false));

    public Stage(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 4;
    }

    public int count$() {
        return VCNT$();
    }

    public String set$title(String v) {
        return title.set(v);
    }

    public Scene get$scene() {
        return scene.get();
    }

    public Scene set$scene(Scene v) {
        return scene.set(v);
    }

    public boolean set$resizable(boolean v) {
        return resizable.setAsBoolean(v);
    }

    public BooleanVariable loc$containsFocus() {
        return containsFocus;
    }
}
