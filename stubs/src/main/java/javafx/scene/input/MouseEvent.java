// Stand-in for the JavaFX 1.x class javafx.scene.input.MouseEvent: where the pointer is, in the
// coordinates of the node handling it, and which button.
package javafx.scene.input;

public class MouseEvent {
    private final float x;
    private final float y;
    private final MouseButton button;

    public MouseEvent(float x, float y, MouseButton button) {
        this.x = x;
        this.y = y;
        this.button = button;
    }

    public float get$x() {
        return x;
    }

    public float get$y() {
        return y;
    }

    public MouseButton get$button() {
        return button;
    }
}
