// Stand-in for the JavaFX 1.x class javafx.scene.shape.Circle: a filled circle.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.paint.Color;

public class Circle extends Node {
    public static int VOFF$centerX = Node.VCNT$();
    public static int VOFF$centerY = Node.VCNT$() + 1;
    public static int VOFF$radius = Node.VCNT$() + 2;
    public static int VOFF$fill = Node.VCNT$() + 3;

    private final FloatVariable centerX = slot$(FloatVariable.make());
    private final FloatVariable centerY = slot$(FloatVariable.make());
    private final FloatVariable radius = slot$(FloatVariable.make());
    private final ObjectVariable<Color> fill = slot$(ObjectVariable.make(Color.get$BLACK()));

    public Circle(boolean dummy) {
        super(dummy);
        bounds$(() -> new Bounds(centerX.getAsFloat() - radius.getAsFloat(), centerY.getAsFloat() - radius.getAsFloat(),
                2 * radius.getAsFloat(), 2 * radius.getAsFloat()), centerX, centerY, radius);
    }

    public static int VCNT$() {
        return Node.VCNT$() + 4;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Only the fill is painted, since this stub has no stroke; a JavaFX Circle can also have a
     * stroke, which is painted and also widens its bounds.
     */
    protected void draw$(Graphics2D g) {
        g.setColor(get$fill().awt);
        g.fill(new Ellipse2D.Float(get$centerX() - get$radius(), get$centerY() - get$radius(), 2 * get$radius(),
                2 * get$radius()));
    }

    public float get$centerX() {
        return centerX.getAsFloat();
    }

    public FloatVariable loc$centerX() {
        return centerX;
    }

    public float get$centerY() {
        return centerY.getAsFloat();
    }

    public FloatVariable loc$centerY() {
        return centerY;
    }

    public float get$radius() {
        return radius.getAsFloat();
    }

    public float set$radius(float v) {
        return radius.setAsFloat(v);
    }

    public Color get$fill() {
        return fill.get();
    }

    public Color set$fill(Color v) {
        return fill.set(v);
    }
}
