// Stand-in for the JavaFX 1.x class javafx.scene.shape.Rectangle: a filled, maybe rounded, rectangle.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;
import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.paint.Color;

public class Rectangle extends Node {
    public static int VOFF$x = Node.VCNT$();
    public static int VOFF$y = Node.VCNT$() + 1;
    public static int VOFF$width = Node.VCNT$() + 2;
    public static int VOFF$height = Node.VCNT$() + 3;
    public static int VOFF$fill = Node.VCNT$() + 4;
    public static int VOFF$arcWidth = Node.VCNT$() + 5;
    public static int VOFF$arcHeight = Node.VCNT$() + 6;

    private final FloatVariable x = slot$(FloatVariable.make());
    private final FloatVariable y = slot$(FloatVariable.make());
    private final FloatVariable width = slot$(FloatVariable.make());
    private final FloatVariable height = slot$(FloatVariable.make());
    private final ObjectVariable<Color> fill = slot$(ObjectVariable.make(Color.get$BLACK()));
    private final FloatVariable arcWidth = slot$(FloatVariable.make());
    private final FloatVariable arcHeight = slot$(FloatVariable.make());

    public Rectangle(boolean dummy) {
        super(dummy);
        bounds$(() -> new Bounds(x.getAsFloat(), y.getAsFloat(), width.getAsFloat(), height.getAsFloat()),
                x, y, width, height);
    }

    public static int VCNT$() {
        return Node.VCNT$() + 7;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Only the fill is painted, since this stub has no stroke; a JavaFX Rectangle can also have a
     * stroke, which is painted and also widens its bounds.
     */
    protected void draw$(Graphics2D g) {
        g.setColor(get$fill().awt);
        g.fill(new RoundRectangle2D.Float(get$x(), get$y(), get$width(), get$height(), arcWidth.getAsFloat(),
                arcHeight.getAsFloat()));
    }

    public float get$x() {
        return x.getAsFloat();
    }

    public float set$x(float v) {
        return x.setAsFloat(v);
    }

    public FloatVariable loc$x() {
        return x;
    }

    public float get$y() {
        return y.getAsFloat();
    }

    public float set$y(float v) {
        return y.setAsFloat(v);
    }

    public FloatVariable loc$y() {
        return y;
    }

    public float get$width() {
        return width.getAsFloat();
    }

    public float set$width(float v) {
        return width.setAsFloat(v);
    }

    public FloatVariable loc$width() {
        return width;
    }

    public float get$height() {
        return height.getAsFloat();
    }

    public float set$height(float v) {
        return height.setAsFloat(v);
    }

    public FloatVariable loc$height() {
        return height;
    }

    public Color get$fill() {
        return fill.get();
    }

    public Color set$fill(Color v) {
        return fill.set(v);
    }

    public float set$arcWidth(float v) {
        return arcWidth.setAsFloat(v);
    }

    public float set$arcHeight(float v) {
        return arcHeight.setAsFloat(v);
    }
}
