/*
 * Abstract mapping from model grid coordinates and sizes to screen pixels, with each axis and each
 * dimension converted by its own method. It declares no variables, so its slot count equals the
 * base class's. The no-argument constructor initializes at once, while the boolean one leaves
 * initialize$ to the caller.
 */
package model;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * Object responsible for mapping coordinates from model to scene view.
 */

@Public
 abstract public class CoordinateConverter extends FXBase implements FXObject {

    public static int VCNT$ = -1;

    @Public
    public abstract float modelToScreenX(int x);

    @Public
    public abstract float modelToScreenY(int y);

    @Public
    public abstract float modelToScreenWidth(int w);

    @Public
    public abstract float modelToScreenHeight(int h);

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 0;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public CoordinateConverter() {
        this(false);
        initialize$();
    }

    public CoordinateConverter(boolean isModule$) {
        super(isModule$);
    }

}
