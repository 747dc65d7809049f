// Stand-in for the JavaFX 1.x class javafx.scene.effect.Lighting: holds its values; no effect is drawn.
package javafx.scene.effect;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import javafx.scene.effect.light.DistantLight;

/**
 * Keeps only light and surfaceScale; the public Lighting also has diffuseConstant,
 * specularConstant and specularExponent.
 */
public class Lighting extends FXBase {
    public static int VOFF$light = 0;
    public static int VOFF$surfaceScale = 1;

    private final ObjectVariable<DistantLight> light = slot$(ObjectVariable.<DistantLight>make());
    private final FloatVariable surfaceScale = slot$(FloatVariable.make(1.5F));

    public Lighting(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return VCNT$();
    }

    public DistantLight set$light(DistantLight v) {
        return light.set(v);
    }

    public float set$surfaceScale(float v) {
        return surfaceScale.setAsFloat(v);
    }
}
