// Stand-in for the JavaFX 1.x class javafx.scene.text.Text: lines of text. Its bounds come from
// the lines of content measured with java.awt font metrics at the font's size.
package javafx.scene.text;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import javafx.geometry.Bounds;
import javafx.scene.Node;

public class Text extends Node {
    public static int VOFF$x = Node.VCNT$();
    public static int VOFF$y = Node.VCNT$() + 1;
    public static int VOFF$content = Node.VCNT$() + 2;
    public static int VOFF$font = Node.VCNT$() + 3;
    public static int VOFF$textOrigin = Node.VCNT$() + 4;
    public static int VOFF$textAlignment = Node.VCNT$() + 5;

    private static final Graphics2D MEASURE = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();

    private final FloatVariable x = slot$(FloatVariable.make());
    private final FloatVariable y = slot$(FloatVariable.make());
    private final ObjectVariable<String> content = slot$(ObjectVariable.make(""));
    private final ObjectVariable<Font> font = slot$(ObjectVariable.<Font>make());
    private final ObjectVariable<TextOrigin> textOrigin = slot$(ObjectVariable.make(TextOrigin.BASELINE));
    private final ObjectVariable<TextAlignment> textAlignment = slot$(ObjectVariable.make(TextAlignment.LEFT));

    public Text(boolean dummy) {
        super(dummy);
        bounds$(() -> {
            FontMetrics metrics = metrics$();
            float width = 0;
            for (String line : lines$()) {
                width = Math.max(width, metrics.stringWidth(line));
            }
            // Any origin but TOP is treated as a baseline here; JavaFX also has BOTTOM, which puts
            // y at the bottom of the text.
            float top = get$y() - (get$textOrigin() == TextOrigin.TOP ? 0 : metrics.getAscent());
            return new Bounds(get$x(), top, width, lines$().length * metrics.getHeight());
        }, x, y, content, font, textOrigin);
    }

    public static int VCNT$() {
        return Node.VCNT$() + 6;
    }

    public int count$() {
        return VCNT$();
    }

    /** The lines of content. */
    private String[] lines$() {
        return (content.get() != null ? content.get() : "").split("\n", -1);
    }

    /** Metrics of the AWT font at this text's font size (12 without a font). */
    private FontMetrics metrics$() {
        return MEASURE.getFontMetrics(font.get() != null ? font.get().awt$()
                : new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 12));
    }

    /** Draws the lines in black, each centred in the block with CENTER alignment. */
    protected void draw$(Graphics2D g) {
        FontMetrics metrics = metrics$();
        float blockWidth = get$boundsInLocal().get$width();
        float baseline = get$boundsInLocal().get$minY() + metrics.getAscent();
        g.setFont(metrics.getFont());
        // Text is always painted black, since this stub has no fill; a JavaFX Text is a shape
        // whose fill can be set.
        g.setColor(java.awt.Color.BLACK);
        for (String line : lines$()) {
            // Only CENTER indents a line, and every other line starts at x; JavaFX also has RIGHT
            // and JUSTIFY alignments.
            float indent = get$textAlignment() == TextAlignment.CENTER ? (blockWidth - metrics.stringWidth(line)) / 2 : 0;
            g.drawString(line, get$x() + indent, baseline);
            baseline += metrics.getHeight();
        }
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

    public String get$content() {
        return content.get();
    }

    public String set$content(String v) {
        return content.set(v);
    }

    public ObjectVariable<String> loc$content() {
        return content;
    }

    public Font get$font() {
        return font.get();
    }

    public Font set$font(Font v) {
        return font.set(v);
    }

    public TextOrigin get$textOrigin() {
        return textOrigin.get();
    }

    public TextOrigin set$textOrigin(TextOrigin v) {
        return textOrigin.set(v);
    }

    public TextAlignment get$textAlignment() {
        return textAlignment.get();
    }

    public TextAlignment set$textAlignment(TextAlignment v) {
        return textAlignment.set(v);
    }
}
