// Stand-in for the JavaFX 1.x class javafx.scene.image.ImageView: draws an image at x, y. Its
// bounds are the drawn size: the image's, or fitted into fitWidth x fitHeight (keeping the ratio
// with preserveRatio).
package javafx.scene.image;

import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import java.awt.Graphics2D;
import javafx.geometry.Bounds;
import javafx.scene.Node;

public class ImageView extends Node {
    public static int VOFF$image = Node.VCNT$();
    public static int VOFF$x = Node.VCNT$() + 1;
    public static int VOFF$y = Node.VCNT$() + 2;
    public static int VOFF$fitWidth = Node.VCNT$() + 3;
    public static int VOFF$fitHeight = Node.VCNT$() + 4;
    public static int VOFF$preserveRatio = Node.VCNT$() + 5;

    private final ObjectVariable<Image> image = slot$(ObjectVariable.<Image>make());
    private final FloatVariable x = slot$(FloatVariable.make());
    private final FloatVariable y = slot$(FloatVariable.make());
    private final FloatVariable fitWidth = slot$(FloatVariable.make());
    private final FloatVariable fitHeight = slot$(FloatVariable.make());
    private final BooleanVariable preserveRatio = slot$(BooleanVariable.make(false));

    public ImageView(boolean dummy) {
        super(dummy);
        // Bounds follow the image variable but not the image's own width and height, so a later
        // change to those is not seen; JavaFX's view follows the image's size as it changes.
        bounds$(() -> {
            float w = image.get() != null ? image.get().get$width() : 0;
            float h = image.get() != null ? image.get().get$height() : 0;
            float[] size = Image.fit$(w, h, fitWidth.getAsFloat(), fitHeight.getAsFloat(), preserveRatio.getAsBoolean());
            return new Bounds(x.getAsFloat(), y.getAsFloat(), size[0], size[1]);
        }, image, x, y, fitWidth, fitHeight, preserveRatio);
    }

    public static int VCNT$() {
        return Node.VCNT$() + 6;
    }

    public int count$() {
        return VCNT$();
    }

    protected void draw$(Graphics2D g) {
        Bounds bounds = get$boundsInLocal();
        if (get$image() != null && get$image().picture$() != null) {
            g.drawImage(get$image().picture$(), Math.round(bounds.get$minX()), Math.round(bounds.get$minY()),
                    Math.round(bounds.get$width()), Math.round(bounds.get$height()), null);
        }
    }

    public Image get$image() {
        return image.get();
    }

    public Image set$image(Image v) {
        return image.set(v);
    }

    public float get$x() {
        return x.getAsFloat();
    }

    public float set$x(float v) {
        return x.setAsFloat(v);
    }

    public float get$y() {
        return y.getAsFloat();
    }

    public float set$y(float v) {
        return y.setAsFloat(v);
    }

    public float set$fitWidth(float v) {
        return fitWidth.setAsFloat(v);
    }

    public float set$fitHeight(float v) {
        return fitHeight.setAsFloat(v);
    }

    public boolean set$preserveRatio(boolean v) {
        return preserveRatio.setAsBoolean(v);
    }
}
