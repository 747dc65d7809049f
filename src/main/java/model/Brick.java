/*
 * Models one brick as an object with six slot-numbered variables: row, col, hits, type, goody and
 * onHit. Each variable has a plain field with a getter and setter, and hits can also be backed by
 * a lazily created IntVariable location. Every setter sets a bit in flags$initialize$, so
 * applyDefaults$ only fills variables nobody assigned. isInitialized$, applyDefaults$ and loc$ map
 * a global slot number back to a variable by its offset from VCNT$. hit() runs the onHit callback
 * and then lowers the remaining hit count.
 */
package model;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

@Public
public class Brick extends FXBase implements FXObject {

/* ========================= FIELDS ========================= */

    public static int VCNT$ = -1;
    /**
     * These starting values are overwritten by VCNT$() on its first call, which places the six
     * variables after the base class's slots.
     */
    public static int VOFF$row = 0;
    public static int VOFF$col = 1;
    public static int VOFF$hits = 2;
    public static int VOFF$type = 3;
    public static int VOFF$goody = 4;
    public static int VOFF$onHit = 5;

    /**
     * Row and column position of this brick in the brick grid.
     */
    @ScriptPrivate
    @PublicInitable
    @SourceName(value = "row")
    public int $row = 0;

    @ScriptPrivate
    @PublicInitable
    @SourceName(value = "col")
    public int $col = 0;

    /**
     * Number of times this brick has to be hit before it can be removed.
     */
    @ScriptPrivate
    @PublicInitable
    @SourceName(value = "hits")
    public int $hits = 0;

    /**
     * Stays null until loc$hits() is first called; from then on get$hits and set$hits read and
     * write through it instead of $hits.
     */
    @ScriptPrivate
    @PublicInitable
    @SourceName(value = "hits")
    public IntVariable loc$hits;

    /**
     * Type of the brick determins how much points will be earned for removing it.
     *
     * <code>BrickType</code> is responsible also for mapping a character to a type
     */
    @ScriptPrivate
    @PublicInitable
    @SourceName(value = "type")
    public BrickType $type = null;

    /**
     * Goody dropped by the destroyed brick.
     */
    @ScriptPrivate
    @PublicInitable
    @SourceName(value = "goody")
    public Goody $goody = null;

    /**
     * Function that should be initialized by creator of the brick.
     * It is run every time the brick is hit.
     */
    @ScriptPrivate
    @PublicInitable
    @SourceName(value = "onHit")
    public Function0<Void> $onHit = null;

    /**
     * Function executed after brick is hit.
     *
     * Returns the number of hits the brick still needs.
     */
    @Public
    public int hit(final Ball ball) {
        // The callback runs before hits changes, so it still sees the count from before this hit.
        if (get$onHit() != null) {
            this.get$onHit().invoke();
        }
        // A dynamite ball clears the brick in one hit whatever its remaining count; a null ball
        // counts as an ordinary hit.
        if (ball != null && ball.get$dynamite()) {
            set$hits(0);
        }
        else {
            // There is no lower bound: a brick with hits 2 returns 1, then 0, and a further hit
            // returns -1.
            set$hits(get$hits() - 1);
        }
        return get$hits();
    }

/* ========================= INIT ========================= */

    public static int VCNT$() {
        // -1 means not yet computed; if FXBase.VCNT$() returned 3, VCNT$ becomes 9 and row through
        // onHit take slots 3 to 8.
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 6;
            VOFF$row = VCNT$ - 6;
            VOFF$col = VCNT$ - 5;
            VOFF$hits = VCNT$ - 4;
            VOFF$type = VCNT$ - 3;
            VOFF$goody = VCNT$ - 2;
            VOFF$onHit = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Records which variables have been assigned: 1 row, 2 col, 4 hits, 8 type, 16 goody, 32
     * onHit, so bit n matches the variable at offset n from this class's first slot.
     */
    int flags$initialize$=0;

/* ========================= ATTRIBUTES ========================= */

    @PublicInitable
    @ScriptPrivate
    public int get$row() {
        return $row;
    }

    @PublicInitable
    @ScriptPrivate
    public int set$row(final int newRow$) {
        $row = newRow$;
        // Marking the bit stops applyDefaults$ from overwriting a value given before
        // initialization.
        flags$initialize$ |= 1;
        return $row;
    }

    @PublicInitable
    @ScriptPrivate
    public IntVariable loc$row() {
        // The location is built from the current value and is not stored, so nothing in this class
        // reads it back.
        return IntVariable.make($row);
    }

    @PublicInitable
    @ScriptPrivate
    public int get$col() {
        return $col;
    }

    @PublicInitable
    @ScriptPrivate
    public int set$col(final int newCol$) {
        $col = newCol$;
        flags$initialize$ |= 2;
        return $col;
    }

    @PublicInitable
    @ScriptPrivate
    public IntVariable loc$col() {
        return IntVariable.make($col);
    }

    @PublicInitable
    @ScriptPrivate
    public int get$hits() {
        // Once a location exists it holds the live value and $hits is no longer updated.
        if (loc$hits != null) {
            return loc$hits.getAsInt();
        } else {
            return $hits;
        }
    }

    @PublicInitable
    @ScriptPrivate
    public int set$hits(final int newVal) {
        if (loc$hits != null) {
            // The result is whatever the location's setAsInt returns, and the initialized bit is
            // set on both paths.
            int result$ = loc$hits.setAsInt(newVal);
            flags$initialize$ |= 4;
            return result$;
        } else {
            $hits =newVal;
            flags$initialize$ |= 4;
            return $hits;
        }
    }

    @PublicInitable
    @ScriptPrivate
    public IntVariable loc$hits() {
        if (loc$hits != null) {
            return loc$hits;
        }
        // If hits was already set, the new location starts with that value: set$hits(3) followed
        // by loc$hits() gives a location holding 3. Otherwise make() with no argument leaves the
        // location's own default.
        loc$hits = ((flags$initialize$ & 4) != 0) ? IntVariable.make($hits) : IntVariable.make();
        return loc$hits;
    }

    @PublicInitable
    @ScriptPrivate
    public BrickType get$type() {
        return $type;
    }

    @PublicInitable
    @ScriptPrivate
    public BrickType set$type(final BrickType newType$) {
        $type = newType$;
        flags$initialize$ |= 8;
        return $type;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<BrickType> loc$type() {
        // Like loc$row, this wraps a snapshot of the field and is not kept.
        return ObjectVariable.make($type);
    }

    @PublicInitable
    @ScriptPrivate
    public Goody get$goody() {
        return $goody;
    }

    @PublicInitable
    @ScriptPrivate
    public Goody set$goody(final Goody newGoody$) {
        $goody = newGoody$;
        flags$initialize$ |= 16;
        return $goody;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Goody> loc$goody() {
        return ObjectVariable.make($goody);
    }

    @PublicInitable
    @ScriptPrivate
    public Function0<Void> get$onHit() {
        return $onHit;
    }

    @PublicInitable
    @ScriptPrivate
    public Function0<Void> set$onHit(final Function0<Void> newOnHit$) {
        $onHit = newOnHit$;
        flags$initialize$ |= 32;
        return $onHit;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Function0<Void>> loc$onHit() {
        return ObjectVariable.make($onHit);
    }

    @Override
    public boolean isInitialized$(final int varNum) {
        // this class's six variables occupy the last six slots
        int localNum = varNum - (VCNT$ - 6);
        // A negative offset means the slot belongs to the base class; with VCNT$ 9, varNum 5 gives
        // localNum 2, which tests bit 4 (hits).
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        // Masking with 31 keeps the shift within an int's 32 bits; the six variables only use 0 to
        // 5.
        int bits = localNum & 31;
        int word = flags$initialize$;
        return ((word & (1 << bits)) != 0);
    }

    @Override
    public void applyDefaults$(final int varNum) {
        // Offsets -6 to -1 are this class's variables. Each case writes its default only while its
        // bit is clear, by passing the field's current value back through the setter so the bit
        // gets set.
        switch (varNum - VCNT$) {
            case -6 /* row */: 
                if ((flags$initialize$ & 1) == 0) {

                this.set$row($row);
            }
            return;
            case -5 /* col */: 
                if ((flags$initialize$ & 2) == 0) {

                this.set$col($col);
            }
            return;
            case -4 /* hits */: 
                if ((flags$initialize$ & 4) == 0) {
                    // When a location exists, the default is applied to it rather than to the
                    // field.
                    if (loc$hits != null) {
                        loc$hits.setDefault();
                    } else {

                    this.set$hits($hits);
                }
            }
            return;
            case -3 /* type */: 
                if ((flags$initialize$ & 8) == 0) {

                this.set$type($type);
            }
            return;
            case -2 /* goody */: 
                if ((flags$initialize$ & 16) == 0) {

                this.set$goody($goody);
            }
            return;
            case -1 /* onHit */: 
                if ((flags$initialize$ & 32) == 0) {

                this.set$onHit($onHit);
            }
            return;
            // Any other slot belongs to the base class.
            default: 
                super.applyDefaults$(varNum);
            return;
        }
    }

    @Override
    public Location loc$(final int varNum) {
        // Uses the same offset mapping as applyDefaults$.
        switch (varNum - VCNT$) {
            case -6 /* row */: return loc$row();
            case -5 /* col */: return loc$col();
            case -4 /* hits */: return loc$hits();
            case -3 /* type */: return loc$type();
            case -2 /* goody */: return loc$goody();
            case -1 /* onHit */: return loc$onHit();
            default: return super.loc$(varNum);
        }
    }

    /**
     * Triggers are added before defaults are applied, and complete$ runs last.
     */
    public void initialize$() {
        this.addTriggers$();
        this.applyDefaults$();
        this.complete$();
    }

    /**
     * The no-argument form initializes at once. The boolean form leaves initialize$ to the caller,
     * so variables set beforehand keep their values when defaults are applied.
     */
    public Brick() {
        this(false);
        initialize$();
    }

    public Brick(final boolean isModule$) {
        super(isModule$);
    }

}
