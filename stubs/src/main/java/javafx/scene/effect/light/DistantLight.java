// Stand-in for the JavaFX 1.x class javafx.scene.effect.light.DistantLight: holds its values.
package javafx.scene.effect.light;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.FloatVariable;

public class DistantLight extends FXBase {
    public static int VOFF$azimuth = 0;
    public static int VOFF$elevation = 1;

    /**
     * No color attribute here, unlike JavaFX's light, whose color defaults to white.
     */
    private final FloatVariable azimuth = slot$(FloatVariable.make(45.0F));
    private final FloatVariable elevation = slot$(FloatVariable.make(45.0F));

    public DistantLight(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$azimuth(float v) {
        return azimuth.setAsFloat(v);
    }

    public float set$elevation(float v) {
        return elevation.setAsFloat(v);
    }
}
