// Stand-in for the JavaFX 1.x class javafx.scene.image.Image: a picture loaded from its url when
// it completes. Given width and/or height it is scaled to them (the other side following the
// picture's ratio with preserveRatio); width and height then report its size.
package javafx.scene.image;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

public class Image extends FXBase {
    public static int VOFF$url = 0;
    public static int VOFF$width = 1;
    public static int VOFF$height = 2;
    public static int VOFF$preserveRatio = 3;

    private final ObjectVariable<String> url = slot$(ObjectVariable.<String>make());
    private final FloatVariable width = slot$(FloatVariable.make());
    private final FloatVariable height = slot$(FloatVariable.make());
    private final BooleanVariable preserveRatio = slot$(BooleanVariable.make(false));
    private BufferedImage picture;

    public Image(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 4;
    }

    public int count$() {
        return VCNT$();
    }

    public void complete$() {
        super.complete$();
        try {
            picture = url.get() != null ? ImageIO.read(new URL(url.get())) : null;
        } catch (IOException e) {
            picture = null;
        }
        if (picture == null) {
            return;
        }
        float[] size = fit$(picture.getWidth(), picture.getHeight(), get$width(), get$height(), get$preserveRatio());
        width.setAsFloat(size[0]);
        height.setAsFloat(size[1]);
    }

    /**
     * The size w x h takes when fitted to fw x fh: each side given (above 0) replaces its own, or
     * with keepRatio the whole is scaled so that it fits inside the sides given.
     */
    static float[] fit$(float w, float h, float fw, float fh, boolean keepRatio) {
        if (keepRatio && w > 0 && h > 0 && (fw > 0 || fh > 0)) {
            float scale = Math.min(fw > 0 ? fw / w : Float.MAX_VALUE, fh > 0 ? fh / h : Float.MAX_VALUE);
            return new float[]{w * scale, h * scale};
        }
        return new float[]{fw > 0 ? fw : w, fh > 0 ? fh : h};
    }

    /** The loaded picture, or null when the url could not be read. */
    BufferedImage picture$() {
        return picture;
    }

    public String set$url(String v) {
        return url.set(v);
    }

    public float get$width() {
        return width.getAsFloat();
    }

    public float set$width(float v) {
        return width.setAsFloat(v);
    }

    public float get$height() {
        return height.getAsFloat();
    }

    public float set$height(float v) {
        return height.setAsFloat(v);
    }

    public boolean get$preserveRatio() {
        return preserveRatio.getAsBoolean();
    }

    public boolean set$preserveRatio(boolean v) {
        return preserveRatio.setAsBoolean(v);
    }
}
