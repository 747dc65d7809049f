// Stand-in for the JavaFX 1.x enum javafx.scene.input.MouseButton.
package javafx.scene.input;

public enum MouseButton {
    PRIMARY, MIDDLE, SECONDARY
}
