// Stand-in for the JavaFX 1.x enum javafx.scene.text.TextAlignment: how lines sit in a text block.
package javafx.scene.text;

public enum TextAlignment {
    LEFT, CENTER
}
