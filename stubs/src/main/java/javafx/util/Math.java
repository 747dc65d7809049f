// Stand-in for the JavaFX 1.x class javafx.util.Math: the float helpers the game calls.
package javafx.util;

public class Math {
    public static float abs(float x) {
        return java.lang.Math.abs(x);
    }

    public static float max(float a, float b) {
        return java.lang.Math.max(a, b);
    }
}
