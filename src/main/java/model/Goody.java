/*
 * Holds the state of one falling item (its kind, position, size and speed) as seven attributes
 * numbered after those of FXBase. Each attribute has a plain field, a getter, a setter that sets
 * that attribute's bit in VFLGS$0, and a loc$ method. For y, height and width, loc$ creates a
 * FloatVariable once, and after that reads and writes go through it instead of the field. The
 * no-argument constructor runs initialize$, which adds triggers, applies defaults and completes,
 * in that order. move() is the only behaviour here: it advances y by speed.
 */
package model;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

@Public
public class Goody extends FXBase implements FXObject {
    /**
     * -1 means the offsets below have not been computed yet; the first call to VCNT$() fills them
     * in.
     */
    public static int VCNT$ = -1;
    /**
     * These starting offsets hold only until VCNT$() is first called, which moves them to
     * positions after FXBase's attributes.
     */
    public static int VOFF$model$Goody$DEFAULTSPEED = 0;
    public static int VOFF$type = 1;
    public static int VOFF$x = 2;
    public static int VOFF$y = 3;
    public static int VOFF$height = 4;
    public static int VOFF$width = 5;
    public static int VOFF$speed = 6;
    // one bit per attribute, set once the attribute has been assigned
    int VFLGS$0 = 0;
    /**
     * Flag bit 1 in VFLGS$0. The other attributes use bits 2, 4, 8, 0x10, 0x20 and 0x40, in the
     * order of their offsets.
     */
    @Def
    @ScriptPrivate
    @SourceName("DEFAULTSPEED")
    public int $model$Goody$DEFAULTSPEED = 0;
    @PublicInitable
    @ScriptPrivate
    @SourceName("type")
    public GoodyType $type = null;
    @PublicInitable
    @ScriptPrivate
    @SourceName("x")
    public float $x = 0.0F;
    @PublicInitable
    @ScriptPrivate
    @SourceName("y")
    public float $y = 0.0F;
    /**
     * Stays null until loc$y() is called. Once it is set, get$y and set$y use it and $y is no
     * longer read or written.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("y")
    public FloatVariable loc$y;
    @Public
    @SourceName("height")
    public float $height = 0.0F;
    @Public
    @SourceName("height")
    public FloatVariable loc$height;
    @Public
    @SourceName("width")
    public float $width = 0.0F;
    @Public
    @SourceName("width")
    public FloatVariable loc$width;
    @PublicInitable
    @ScriptPrivate
    @SourceName("speed")
    public float $speed = 0.0F;

    /**
     * Writes through set$y, so the new value reaches loc$y when one exists. For example, y 10.0
     * and speed 1.0 return 11.0.
     */
    @Public
    public float move() {
        return set$y(get$y() + get$speed());
    }

    // this class adds seven attributes after those of FXBase
    public static int VCNT$() {
        // Own offsets are counted back from the total. For example, if FXBase.VCNT$() is 3, then
        // VCNT$ becomes 10 and DEFAULTSPEED through speed get offsets 3 to 9.
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 7;
            VOFF$model$Goody$DEFAULTSPEED = VCNT$ - 7;
            VOFF$type = VCNT$ - 6;
            VOFF$x = VCNT$ - 5;
            VOFF$y = VCNT$ - 4;
            VOFF$height = VCNT$ - 3;
            VOFF$width = VCNT$ - 2;
            VOFF$speed = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @Def
    @ScriptPrivate
    public int get$model$Goody$DEFAULTSPEED() {
        return $model$Goody$DEFAULTSPEED;
    }

    @Def
    @ScriptPrivate
    public int set$model$Goody$DEFAULTSPEED(int varNewValue$) {
        $model$Goody$DEFAULTSPEED = varNewValue$;
        VFLGS$0 |= 1;
        return $model$Goody$DEFAULTSPEED;
    }

    @Def
    @ScriptPrivate
    public IntVariable loc$model$Goody$DEFAULTSPEED() {
        // The variable is made from the current value on each call and is not stored, so later
        // writes to it do not update the field. The loc$ methods for type, x and speed behave the
        // same way.
        return IntVariable.make($model$Goody$DEFAULTSPEED);
    }

    @PublicInitable
    @ScriptPrivate
    public GoodyType get$type() {
        return $type;
    }

    @PublicInitable
    @ScriptPrivate
    public GoodyType set$type(GoodyType varNewValue$) {
        $type = varNewValue$;
        VFLGS$0 |= 2;
        return $type;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<GoodyType> loc$type() {
        return ObjectVariable.make($type);
    }

    @PublicInitable
    @ScriptPrivate
    public float get$x() {
        return $x;
    }

    @PublicInitable
    @ScriptPrivate
    public float set$x(float varNewValue$) {
        $x = varNewValue$;
        VFLGS$0 |= 4;
        return $x;
    }

    @PublicInitable
    @ScriptPrivate
    public FloatVariable loc$x() {
        return FloatVariable.make($x);
    }

    @PublicInitable
    @ScriptPrivate
    public float get$y() {
        if (loc$y != null) {
            return loc$y.getAsFloat();
        }
        return $y;
    }

    @PublicInitable
    @ScriptPrivate
    public float set$y(float varNewValue$) {
        // When a location exists, the value returned is whatever setAsFloat returns, and $y keeps
        // its old value.
        if (loc$y != null) {
            varNewValue$ = loc$y.setAsFloat(varNewValue$);
            VFLGS$0 |= 8;
            return varNewValue$;
        }
        $y = varNewValue$;
        VFLGS$0 |= 8;
        return $y;
    }

    @PublicInitable
    @ScriptPrivate
    public FloatVariable loc$y() {
        if (loc$y != null) {
            return loc$y;
        }
        // Created only once. If y was already assigned, the variable is seeded with $y; otherwise
        // it is left empty and the y default later calls setDefault on it.
        loc$y = (VFLGS$0 & 8) != 0 ? FloatVariable.make($y) : FloatVariable.make();
        return loc$y;
    }

    @Public
    public float get$height() {
        if (loc$height != null) {
            return loc$height.getAsFloat();
        }
        return $height;
    }

    @Public
    public float set$height(float varNewValue$) {
        // Same as set$y: with a location, the field is bypassed and the location's result is
        // returned.
        if (loc$height != null) {
            varNewValue$ = loc$height.setAsFloat(varNewValue$);
            VFLGS$0 |= 0x10;
            return varNewValue$;
        }
        $height = varNewValue$;
        VFLGS$0 |= 0x10;
        return $height;
    }

    @Public
    public FloatVariable loc$height() {
        if (loc$height != null) {
            return loc$height;
        }
        // Seeded with $height only if bit 0x10 is set; otherwise it is made empty.
        loc$height = (VFLGS$0 & 0x10) != 0 ? FloatVariable.make($height) : FloatVariable.make();
        return loc$height;
    }

    @Public
    public float get$width() {
        if (loc$width != null) {
            return loc$width.getAsFloat();
        }
        return $width;
    }

    @Public
    public float set$width(float varNewValue$) {
        if (loc$width != null) {
            varNewValue$ = loc$width.setAsFloat(varNewValue$);
            VFLGS$0 |= 0x20;
            return varNewValue$;
        }
        $width = varNewValue$;
        VFLGS$0 |= 0x20;
        return $width;
    }

    @Public
    public FloatVariable loc$width() {
        if (loc$width != null) {
            return loc$width;
        }
        // Seeded with $width only if bit 0x20 is set; otherwise it is made empty.
        loc$width = (VFLGS$0 & 0x20) != 0 ? FloatVariable.make($width) : FloatVariable.make();
        return loc$width;
    }

    @PublicInitable
    @ScriptPrivate
    public float get$speed() {
        return $speed;
    }

    @PublicInitable
    @ScriptPrivate
    public float set$speed(float varNewValue$) {
        // Sets bit 0x40, so the default taken from DEFAULTSPEED is skipped once speed has been
        // assigned.
        $speed = varNewValue$;
        VFLGS$0 |= 0x40;
        return $speed;
    }

    @PublicInitable
    @ScriptPrivate
    public FloatVariable loc$speed() {
        return FloatVariable.make($speed);
    }

    @Override
    public boolean isInitialized$(int varNum$) {
        // Converts a global index into this class's local index. With VCNT$ 10, index 6 gives -1
        // and goes to FXBase, while index 4 and up are local; for example, index 8 gives 1, which
        // tests bit 2 (type). Masking with 0x1f keeps the shift within one int word.
        int varLocalNum$ = varNum$ - (VCNT$ - 7);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        int varBit$ = varLocalNum$ & 0x1f;
        int varWord$ = VFLGS$0;
        return (varWord$ & 1 << varBit$) != 0;
    }

    @Override
    public void applyDefaults$(int varNum$) {
        Goody receiver$ = this;
        // Cases -7 to -1 are this class's seven attributes. For an unassigned type or x, the
        // setter is called with the current value, which only marks it as assigned. For y, height
        // and width that already have a location, setDefault is used instead.
        switch (varNum$ - VCNT$) {
            case -7:
                {
                    receiver$.set$model$Goody$DEFAULTSPEED(1);
                    return;
                }
            case -6:
                if ((VFLGS$0 & 2) == 0) {
                    set$type($type);
                }
                return;
            case -5:
                if ((VFLGS$0 & 4) == 0) {
                    set$x($x);
                }
                return;
            case -4:
                if ((VFLGS$0 & 8) == 0) {
                    if (loc$y != null) {
                        loc$y.setDefault();
                    } else {
                        set$y($y);
                    }
                }
                return;
            case -3:
                if ((VFLGS$0 & 0x10) == 0) {
                    if (loc$height != null) {
                        loc$height.setDefault();
                    } else {
                        set$height($height);
                    }
                }
                return;
            case -2:
                if ((VFLGS$0 & 0x20) == 0) {
                    if (loc$width != null) {
                        loc$width.setDefault();
                    } else {
                        set$width($width);
                    }
                }
                return;
            case -1:
                if ((VFLGS$0 & 0x40) == 0) {
                    // Speed takes the value DEFAULTSPEED holds at this moment, which its own
                    // default sets to 1.
                    receiver$.set$speed(get$model$Goody$DEFAULTSPEED());
                }
                return;
            default:
                super.applyDefaults$(varNum$);
                return;
        }
    }

    @Override
    public Location loc$(int varNum$) {
        // Uses the same -7 to -1 mapping as applyDefaults$, so both agree on which attribute each
        // offset names.
        switch (varNum$ - VCNT$) {
            case -7:
                return loc$model$Goody$DEFAULTSPEED();
            case -6:
                return loc$type();
            case -5:
                return loc$x();
            case -4:
                return loc$y();
            case -3:
                return loc$height();
            case -2:
                return loc$width();
            case -1:
                return loc$speed();
            default:
                return super.loc$(varNum$);
        }
    }

    /**
     * Triggers are added before defaults are applied, and complete$ runs last.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Goody(boolean) does not run initialize$, so a caller using it must do so. Its argument is
     * only passed on to FXBase.
     */
    public Goody() {
        this(false);
        initialize$();
    }

    public Goody(boolean dummy) {
        super(dummy);
    }
}
