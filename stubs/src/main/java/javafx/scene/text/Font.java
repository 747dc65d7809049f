// Stand-in for the JavaFX 1.x class javafx.scene.text.Font: a plain font of a size.
package javafx.scene.text;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.FloatVariable;

public class Font extends FXBase {
    public static int VOFF$size = 0;

    private final FloatVariable size = slot$(FloatVariable.make(12.0F));

    public Font(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 1;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$size() {
        return size.getAsFloat();
    }

    public float set$size(float v) {
        return size.setAsFloat(v);
    }

    /** The AWT font that measures and draws this one. */
    java.awt.Font awt$() {
        return new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 1).deriveFont(get$size());
    }
}
