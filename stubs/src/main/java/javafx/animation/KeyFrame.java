// Stand-in for the JavaFX 1.x class javafx.animation.KeyFrame: an action at a time of a timeline.
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import javafx.lang.Duration;

public class KeyFrame extends FXBase {
    public static int VOFF$time = 0;
    public static int VOFF$canSkip = 1;
    public static int VOFF$action = 2;

    /**
     * Only time, canSkip and action are kept; JavaFX's KeyFrame also carries key values to
     * interpolate along the timeline.
     */
    private final ObjectVariable<Duration> time = slot$(ObjectVariable.make(Duration.valueOf(0)));
    private final BooleanVariable canSkip = slot$(BooleanVariable.make(false));
    private final ObjectVariable<Function0<Void>> action = slot$(ObjectVariable.<Function0<Void>>make());

    public KeyFrame(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 3;
    }

    public int count$() {
        return VCNT$();
    }

    public Duration get$time() {
        return time.get();
    }

    public Duration set$time(Duration v) {
        return time.set(v);
    }

    public boolean get$canSkip() {
        return canSkip.getAsBoolean();
    }

    public boolean set$canSkip(boolean v) {
        return canSkip.setAsBoolean(v);
    }

    public Function0<Void> get$action() {
        return action.get();
    }

    public Function0<Void> set$action(Function0<Void> v) {
        return action.set(v);
    }
}
