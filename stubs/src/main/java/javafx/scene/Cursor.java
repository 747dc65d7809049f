// Stand-in for the JavaFX 1.x class javafx.scene.Cursor: the pointer shapes the game names.
package javafx.scene;

public class Cursor {
    private static final Cursor NONE = new Cursor();

    public static Cursor get$NONE() {
        return NONE;
    }
}
