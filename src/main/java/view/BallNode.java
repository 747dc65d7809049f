/*
 * Draws one ball as a white circle whose centre stays tied to the ball's coordinates and whose
 * visibility follows the ball's ghost flag. The node holds a single variable, ball, in the slot
 * right after those CustomNode counts, and bit 0 of flags records whether it was assigned. Its
 * value lives in the plain field until loc$ball() is first asked for; from then on it lives in the
 * location that method creates. create() reads ball once, when it runs, and builds the circle from
 * it.
 */
package view;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;

import javafx.scene.CustomNode;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;

import model.Ball;

@SuppressWarnings("all")
@Public()
public class BallNode extends javafx.scene.CustomNode implements FXObject {

    /**
     * Stays -1 until VCNT$() first runs; isInitialized$ and applyDefaults$ read this field
     * directly, so they expect count$() or VCNT$() to have been called before them.
     */
    public static int VCNT$ = -1;

    public static int VOFF$ball = VCNT$ + 1;

    /* Bit 0 is set once ball has been assigned. */
    int flags = 0;

    @ScriptPrivate()
    @SourceName(value = "ball")
    @PublicInitable()
    public Ball $ball = null;

    @ScriptPrivate()
    @SourceName(value = "ball")
    @PublicInitable()
    public ObjectVariable<Ball> loc$ball;

    @Public()
    @Override()
    public Node create() {
        // The circle's centre follows the ball. A ghost ball is invisible.
        Circle circle = new Circle(true);
        circle.addTriggers$();
        final int circleCount = circle.count$();
        final short[] circleMap = GETMAP$javafx$scene$shape$Circle();
        for (int i = 0; i < circleCount; i++) {
            switch (circleMap[i]) {
                case 1: 
                    // Binding to the ball's x location, rather than copying its value, moves the
                    // circle on every change of the ball; with no ball the centre is bound to a
                    // fixed 0.
                    circle.loc$centerX().bind(false, (get$ball() != null ? get$ball().loc$x() : FloatVariable.make(0.0F)));
                    break;
                case 2: 
                    circle.loc$centerY().bind(false, (get$ball() != null ? get$ball().loc$y() : FloatVariable.make(0.0F)));
                    break;
                case 3: 
                    // The radius is copied once, not bound, so it keeps the value the ball had
                    // when create() ran.
                    circle.set$radius(get$ball() != null ? get$ball().get$radius() : 0);
                    break;
                case 4: 
                    circle.set$fill(Color.get$WHITE());
                    break;
                case 5: 
                    // With no ball, the constant false is negated by BallBinding, so the circle is
                    // shown.
                    circle.loc$visible().bind(false, new BallBinding(0, (get$ball() != null ? get$ball().loc$ghost() : BooleanVariable.make(false)), null, null, 1), new DependencySource[0]);
                    break;
                default: 
                    circle.applyDefaults$(i);
            }
        }
        circle.complete$();
        return circle;
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Example: if CustomNode.VCNT$() returns N, this class counts N + 1 variables and ball
            // takes index N, the last one.
            VCNT$ = CustomNode.VCNT$() + 1;
            VOFF$ball = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @PublicInitable()
    @ScriptPrivate()
    public Ball get$ball() {
        // Once loc$ball() has run, the location holds the value and $ball is null, so reads must
        // go through it.
        if (loc$ball != null) return this.loc$ball.get();
        return $ball;
    }

    @PublicInitable()
    @ScriptPrivate()
    public Ball set$ball(Ball newValue) {
        if (loc$ball != null) {
            newValue = loc$ball.set(newValue);
            flags |= 1;
            return newValue;
        }
        $ball = newValue;
        flags |= 1;
        return this.$ball;
    }

    @PublicInitable()
    @ScriptPrivate()
    public ObjectVariable<Ball> loc$ball() {
        if (loc$ball != null) {
            return loc$ball;
        }
        // The location starts from $ball only if ball was assigned; otherwise it is made without a
        // value. Clearing $ball afterwards leaves the location as the only holder.
        loc$ball = (flags & 1) != 0 ? ObjectVariable.make($ball) : ObjectVariable.make();
        $ball = null;
        return this.loc$ball;
    }

    @Override()
    public boolean isInitialized$(final int varNum) {
        // Example: with VCNT$ = N + 1, varNum N gives offset 0 and mask 1, which is bit 0 of
        // flags; smaller numbers belong to the superclass.
        final int offset = varNum - (VCNT$ - 1);
        if (offset < 0) {
            return super.isInitialized$(varNum);
        }
        int setMask = 1 << (offset & 31);
        return (flags & setMask) != 0;
    }

    @Override()
    public void applyDefaults$(final int varNum) {
        switch (varNum - VCNT$) {
            case -1: 
                // Only an unassigned ball is defaulted; set$ball($ball) keeps the null it already
                // holds and just sets bit 0.
                if ((flags & 1) == 0) {
                    if (loc$ball != null) {
                        loc$ball.setDefault();
                    }
                    else {
                        set$ball($ball);
                    }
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
            case -1: 
                return loc$ball();
            default: 
                return super.loc$(varNum);
        }
    }

    public static short[] GETMAP$javafx$scene$shape$Circle() {
        // Built on first use and cached in the static field below. Entry i is 1 to 5 when Circle
        // variable i is centerX, centerY, radius, fill or visible, in that order, and 0 otherwise,
        // which create() sends to applyDefaults$.
        return $javafx$scene$shape$Circle_VOFF$Map != null ? $javafx$scene$shape$Circle_VOFF$Map : ($javafx$scene$shape$Circle_VOFF$Map = FXBase.makeInitMap$(Circle.VCNT$(), new int[]{Circle.VOFF$centerX, Circle.VOFF$centerY, Circle.VOFF$radius, Circle.VOFF$fill, Circle.VOFF$visible}));
    }

    static short[] $javafx$scene$shape$Circle_VOFF$Map;

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public BallNode() {
        this(false);
        // The no-argument path initializes at once. The boolean constructor skips initialize$, so
        // its caller must run addTriggers$, set or default each variable, and then call complete$,
        // as create() does with its Circle.
        initialize$();
    }

    public BallNode(final boolean dummy) {
        super(dummy);
    }

    // id 0: visible is not ghost
    private static class BallBinding<T> extends SBECL<T> {
        public void compute() {
            switch (id) {
                case 0:
                    pushValue(!((BooleanVariable) arg$0).getAsBoolean());
                    break;
                default:
                    break;
            }
        }

        private BallBinding(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }
    }
}
