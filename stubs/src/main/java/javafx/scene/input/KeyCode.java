// Stand-in for the JavaFX 1.x class javafx.scene.input.KeyCode: a key, by its AWT key code.
package javafx.scene.input;

public final class KeyCode {
    public static final KeyCode VK_SPACE = new KeyCode(java.awt.event.KeyEvent.VK_SPACE);
    public static final KeyCode VK_F2 = new KeyCode(java.awt.event.KeyEvent.VK_F2);
    public static final KeyCode VK_H = new KeyCode(java.awt.event.KeyEvent.VK_H);

    private final int code;

    private KeyCode(int code) {
        this.code = code;
    }

    /** The key of an AWT key code. */
    public static KeyCode of(int awtCode) {
        return new KeyCode(awtCode);
    }

    public boolean equals(Object other) {
        return other instanceof KeyCode && ((KeyCode) other).code == code;
    }

    public int hashCode() {
        return code;
    }
}
