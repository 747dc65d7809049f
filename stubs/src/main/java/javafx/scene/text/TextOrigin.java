// Stand-in for the JavaFX 1.x enum javafx.scene.text.TextOrigin: what a text's y means.
package javafx.scene.text;

public enum TextOrigin {
    BASELINE, TOP
}
