// Stand-in for the JavaFX 1.x class javafx.scene.Node: the attributes every node has. Shapes, text
// and image views compute boundsInLocal from their own attributes (translation left out).
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import javafx.geometry.Bounds;
import javafx.scene.effect.Lighting;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;

public abstract class Node extends FXBase {
    public static int VOFF$translateX = 0;
    public static int VOFF$translateY = 1;
    public static int VOFF$visible = 2;
    public static int VOFF$opacity = 3;
    public static int VOFF$effect = 4;
    public static int VOFF$focused = 5;
    public static int VOFF$onKeyPressed = 6;
    public static int VOFF$onMouseMoved = 7;
    public static int VOFF$onMouseClicked = 8;
    public static int VOFF$boundsInLocal = 9;

    /** The node that key presses go to. */
    private static Node focusOwner;

    private final FloatVariable translateX = slot$(FloatVariable.make());
    private final FloatVariable translateY = slot$(FloatVariable.make());
    private final BooleanVariable visible = slot$(BooleanVariable.make(true));
    private final FloatVariable opacity = slot$(FloatVariable.make(1.0F));
    private final ObjectVariable<Lighting> effect = slot$(ObjectVariable.<Lighting>make());
    private final BooleanVariable focused = slot$(BooleanVariable.make(false));
    private final ObjectVariable<Function1<Void, KeyEvent>> onKeyPressed = slot$(ObjectVariable.make());
    private final ObjectVariable<Function1<Void, MouseEvent>> onMouseMoved = slot$(ObjectVariable.make());
    private final ObjectVariable<Function1<Void, MouseEvent>> onMouseClicked = slot$(ObjectVariable.make());
    private final ObjectVariable<Bounds> boundsInLocal = slot$(ObjectVariable.make(new Bounds(0, 0, 0, 0)));

    public Node(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 10;
    }

    public int count$() {
        return VCNT$();
    }

    /** Keeps boundsInLocal equal to what compute gives, following the given attributes. */
    protected void bounds$(java.util.function.Supplier<Bounds> compute, Location... sources) {
        Runnable update = () -> boundsInLocal.set(compute.get());
        for (Location source : sources) {
            source.addDependent(update);
        }
        update.run();
    }

    /** Paints this node, when visible, translated and with its opacity multiplied in. */
    public void paint$(Graphics2D g) {
        if (!get$visible()) {
            return;
        }
        Graphics2D local = (Graphics2D) g.create();
        local.translate(get$translateX(), get$translateY());
        float alpha = local.getComposite() instanceof AlphaComposite ? ((AlphaComposite) local.getComposite()).getAlpha() : 1;
        local.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
                alpha * Math.max(0, Math.min(1, get$opacity()))));
        // The effect is stored but never applied here, whereas JavaFX draws a node through its
        // effect and counts that effect in the node's bounds.
        draw$(local);
        local.dispose();
    }

    /** Draws the node itself in its own coordinates. */
    protected void draw$(Graphics2D g) {
    }

    public float get$translateX() {
        return translateX.getAsFloat();
    }

    public float set$translateX(float v) {
        return translateX.setAsFloat(v);
    }

    public FloatVariable loc$translateX() {
        return translateX;
    }

    public float get$translateY() {
        return translateY.getAsFloat();
    }

    public float set$translateY(float v) {
        return translateY.setAsFloat(v);
    }

    public FloatVariable loc$translateY() {
        return translateY;
    }

    public boolean get$visible() {
        return visible.getAsBoolean();
    }

    public boolean set$visible(boolean v) {
        return visible.setAsBoolean(v);
    }

    public BooleanVariable loc$visible() {
        return visible;
    }

    public float get$opacity() {
        return opacity.getAsFloat();
    }

    public float set$opacity(float v) {
        return opacity.setAsFloat(v);
    }

    public Lighting set$effect(Lighting v) {
        return effect.set(v);
    }

    public boolean get$focused() {
        return focused.getAsBoolean();
    }

    public BooleanVariable loc$focused() {
        return focused;
    }

    /** Takes the focus from the node that had it. */
    public void requestFocus() {
        if (focusOwner != null && focusOwner != this) {
            focusOwner.focused.setAsBoolean(false);
        }
        focusOwner = this;
        focused.setAsBoolean(true);
    }

    /** The focused node, or null; the window gives it key presses and takes its focus away. */
    public static Node focusOwner$() {
        return focusOwner != null && focusOwner.get$focused() ? focusOwner : null;
    }

    public Function1<Void, KeyEvent> get$onKeyPressed() {
        return onKeyPressed.get();
    }

    public Function1<Void, KeyEvent> set$onKeyPressed(Function1<Void, KeyEvent> v) {
        return onKeyPressed.set(v);
    }

    public Function1<Void, MouseEvent> get$onMouseMoved() {
        return onMouseMoved.get();
    }

    public Function1<Void, MouseEvent> set$onMouseMoved(Function1<Void, MouseEvent> v) {
        return onMouseMoved.set(v);
    }

    public Function1<Void, MouseEvent> get$onMouseClicked() {
        return onMouseClicked.get();
    }

    public Function1<Void, MouseEvent> set$onMouseClicked(Function1<Void, MouseEvent> v) {
        return onMouseClicked.set(v);
    }

    public Bounds get$boundsInLocal() {
        return boundsInLocal.get();
    }

    public ObjectVariable<Bounds> loc$boundsInLocal() {
        return boundsInLocal;
    }
}
