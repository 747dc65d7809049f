// Stand-in for the JavaFX 1.x class javafx.scene.paint.Color: an RGB colour and the named ones used.
package javafx.scene.paint;

public class Color {
    public final java.awt.Color awt;

    private Color(java.awt.Color awt) {
        this.awt = awt;
    }

    public static Color rgb(int red, int green, int blue) {
        return new Color(new java.awt.Color(red, green, blue));
    }

    public static Color get$BLACK() {
        return rgb(0, 0, 0);
    }

    public static Color get$WHITE() {
        return rgb(255, 255, 255);
    }

    public static Color get$GRAY() {
        return rgb(128, 128, 128);
    }

    public static Color get$RED() {
        return rgb(255, 0, 0);
    }

    public static Color get$BLUEVIOLET() {
        return rgb(138, 43, 226);
    }
}
