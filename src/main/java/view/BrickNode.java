/*
 * Draws one brick as a rectangle covering its grid cell. Position and size are mapped to the
 * screen through a CoordinateConverter, and the fill comes from the brick's type. Two variables,
 * brick and converter, take the two slots after CustomNode's, each with its own bit in flags. Both
 * are plain fields with no stored location, and create() reads them once, so afterwards only the
 * rectangle's visibility keeps following the brick, through its hit count.
 */
package view;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;

import javafx.scene.CustomNode;
import javafx.scene.Node;
import javafx.scene.shape.Rectangle;

import model.Brick;
import model.BrickType;
import model.CoordinateConverter;

@SuppressWarnings("all")
@Public()
public class BrickNode extends javafx.scene.CustomNode implements FXObject {

    /**
     * Stays -1 until VCNT$() first runs; isInitialized$ and applyDefaults$ read it directly, so
     * they depend on count$() or VCNT$() having been called before them.
     */
    public static int VCNT$ = -1;

    public static int VOFF$brick = VCNT$ + 1;

    public static int VOFF$converter = VCNT$ + 2;

    /* Bit 0 is set once brick has been assigned, bit 1 once converter has. */
    int flags = 0;

    @ScriptPrivate()
    @SourceName(value = "brick")
    @PublicInitable()
    public Brick $brick = null;

    @ScriptPrivate()
    @SourceName(value = "converter")
    @PublicInitable()
    public CoordinateConverter $converter = null;

    @Public()
    @Override()
    public Node create() {
        // One grid cell at the brick's row and column, in its type's colour. Nodes are built only
        // when a level loads, so a destroyed brick hides itself.
        Rectangle rectangle = new Rectangle(true);
        rectangle.addTriggers$();
        final int rectangleCount = rectangle.count$();
        final short[] rectangleMap = GETMAP$javafx$scene$shape$Rectangle();
        for (int i = 0; i < rectangleCount; i++) {
            switch (rectangleMap[i]) {
                case 1: 
                    // x comes from the brick's column and y from its row. With no converter both
                    // are 0; with a converter but no brick, column 0 and row 0 are used.
                    rectangle.set$x(get$converter() != null ? get$converter().modelToScreenX(get$brick() != null ? get$brick().get$col() : 0) : 0.0F);
                    break;
                case 2: 
                    rectangle.set$y(get$converter() != null ? get$converter().modelToScreenY(get$brick() != null ? get$brick().get$row() : 0) : 0.0F);
                    break;
                case 3: 
                    // A model size of 1 gives the width and height of one cell.
                    rectangle.set$width(get$converter() != null ? get$converter().modelToScreenWidth(1) : 0.0F);
                    break;
                case 4: 
                    rectangle.set$height(get$converter() != null ? get$converter().modelToScreenHeight(1) : 0.0F);
                    break;
                case 5: 
                    // The colour is fixed at creation, so a later change of the brick's type does
                    // not repaint the node.
                    rectangle.set$fill(BrickType.getColor(get$brick() != null ? get$brick().get$type() : null));
                    break;
                case 6: 
                    // Binding to loc$hits makes every change of the hit count re-evaluate
                    // BrickBinding. With no brick, the constant 0 gives 0 > 0, which is false, so
                    // the rectangle is hidden.
                    rectangle.loc$visible().bind(false, new BrickBinding(0, (get$brick() != null ? get$brick().loc$hits() : IntVariable.make(0)), null, null, 1), new DependencySource[0]);
                    break;
                default: 
                    rectangle.applyDefaults$(i);
            }
        }
        rectangle.complete$();
        return rectangle;
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = CustomNode.VCNT$() + 2;
            // Example: if CustomNode.VCNT$() is N, VCNT$ becomes N + 2, brick takes index N and
            // converter takes N + 1.
            VOFF$brick = VCNT$ - 2;
            VOFF$converter = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @PublicInitable()
    @ScriptPrivate()
    public Brick get$brick() {
        // There is no location to consult, so the field is the only store for brick.
        return $brick;
    }

    @PublicInitable()
    @ScriptPrivate()
    public Brick set$brick(Brick newValue) {
        $brick = newValue;
        flags |= 1;
        return $brick;
    }

    @PublicInitable()
    @ScriptPrivate()
    public ObjectVariable<Brick> loc$brick() {
        // Each call wraps the current value in a new variable and keeps no reference to it, so
        // get$brick and set$brick still work on the field.
        return ObjectVariable.make($brick);
    }

    @PublicInitable()
    @ScriptPrivate()
    public CoordinateConverter get$converter() {
        return $converter;
    }

    @PublicInitable()
    @ScriptPrivate()
    public CoordinateConverter set$converter(CoordinateConverter newValue) {
        $converter = newValue;
        flags |= 2;
        return $converter;
    }

    @PublicInitable()
    @ScriptPrivate()
    public ObjectVariable<CoordinateConverter> loc$converter() {
        return ObjectVariable.make($converter);
    }

    @Override()
    public boolean isInitialized$(final int varNum) {
        // Offset 0 is brick with mask 1, offset 1 is converter with mask 2, and negative offsets
        // are the superclass's variables.
        final int offset = varNum - (VCNT$ - 2);
        if (offset < 0) {
            return super.isInitialized$(varNum);
        }
        int setMask = 1 << (offset & 31);
        return (flags & setMask) != 0;
    }

    @Override()
    public void applyDefaults$(final int varNum) {
        switch (varNum - VCNT$) {
            case -2: 
                if ((flags & 1) == 0) {
                    // While the flag is clear, $brick is still null; re-setting it only marks bit
                    // 0, just as the converter case marks bit 1.
                    set$brick($brick);
                }
                return;
            case -1: 
                if ((flags & 2) == 0) {
                    set$converter($converter);
                }
                return;
            default: 
                super.applyDefaults$(varNum);
                return;
        }
    }

    @Override()
    public Location loc$(final int varNum) {
        switch (varNum - VCNT$) {
            case -2: 
                return loc$brick();
            case -1: 
                return loc$converter();
            default: 
                return super.loc$(varNum);
        }
    }

    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        // Cached on first use. Entries 1 to 6 stand for x, y, width, height, fill and visible in
        // that order, and 0 stands for any other Rectangle variable.
        return $javafx$scene$shape$Rectangle_VOFF$Map != null ? $javafx$scene$shape$Rectangle_VOFF$Map : ($javafx$scene$shape$Rectangle_VOFF$Map = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$fill, Rectangle.VOFF$visible}));
    }

    static short[] $javafx$scene$shape$Rectangle_VOFF$Map;

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public BrickNode() {
        this(false);
        // The boolean constructor skips initialize$, so its caller must run addTriggers$, set or
        // default each variable, and call complete$, as create() does with its Rectangle.
        initialize$();
    }

    public BrickNode(final boolean dummy) {
        super(dummy);
    }

    // id 0: visible while the brick has hits left
    private static class BrickBinding<T> extends SBECL<T> {
        public void compute() {
            switch (id) {
                case 0:
                    // A count of 0 or below hides the rectangle.
                    pushValue(((IntLocation) arg$0).getAsInt() > 0);
                    break;
                default:
                    break;
            }
        }

        private BrickBinding(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }
    }
}
