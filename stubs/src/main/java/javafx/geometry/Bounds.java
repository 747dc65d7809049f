// Stand-in for the JavaFX 1.x class javafx.geometry.Bounds: a rectangle's place and size.
package javafx.geometry;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.FloatVariable;

public class Bounds extends FXBase {
    public static int VOFF$minX = 0;
    public static int VOFF$minY = 1;
    public static int VOFF$width = 2;
    public static int VOFF$height = 3;

    /**
     * Only these four values are held; JavaFX's Bounds also reports maxX and maxY.
     */
    private final FloatVariable minX = slot$(FloatVariable.make());
    private final FloatVariable minY = slot$(FloatVariable.make());
    private final FloatVariable width = slot$(FloatVariable.make());
    private final FloatVariable height = slot$(FloatVariable.make());

    public Bounds(float minX, float minY, float width, float height) {
        super(false);
        this.minX.setAsFloat(minX);
        this.minY.setAsFloat(minY);
        this.width.setAsFloat(width);
        this.height.setAsFloat(height);
    }

    public static int VCNT$() {
        return 4;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$minX() {
        return minX.getAsFloat();
    }

    public float get$minY() {
        return minY.getAsFloat();
    }

    public float get$width() {
        return width.getAsFloat();
    }

    public float get$height() {
        return height.getAsFloat();
    }
}
