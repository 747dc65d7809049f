/*
 * Models a game paddle as a set of observable attributes: position x and y, a width that steps
 * between 20 and 80 by 10, a height of 20, edge values top, bottom, left and right taken from the
 * centre and half the size, and a sticky flag that a one-shot timeline clears after STICKYTIME.
 * Each attribute lives in a plain field until something asks for its location object, after which
 * gets and sets go through that location instead. The bit word VFLGS$0 records which attributes
 * have been assigned and which edge bindings are pending. applyDefaults$ fills each slot, building
 * the timeline in the last slot so it can read STICKYTIME. The no-argument constructor runs
 * addTriggers$, applyDefaults$ and complete$, userInit$ then calls reset, and setting isSticky to
 * true plays the timeline, whose key frame sets it back to false.
 */
package model;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatLocation;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;

@Public
public class Paddle extends FXBase implements FXObject {
    /**
     * Total slot count for this class including inherited slots; -1 means VCNT$() has not computed
     * it yet. The VOFF$ values below are only starting values that VCNT$() overwrites with
     * absolute slot numbers.
     */
    public static int VCNT$ = -1;
    public static int VOFF$model$Paddle$STICKYTIME = 0;
    public static int VOFF$x = 1;
    public static int VOFF$y = 2;
    public static int VOFF$isSticky = 3;
    public static int VOFF$width = 4;
    public static int VOFF$height = 5;
    public static int VOFF$top = 6;
    public static int VOFF$bottom = 7;
    public static int VOFF$left = 8;
    public static int VOFF$right = 9;
    public static int VOFF$model$Paddle$stickTimeLine = 10;
    // Bits 0..10 mark initialized attributes; 0x20000..0x100000 mark pending top/bottom/left/right bindings
    int VFLGS$0 = 0;

    //============================================================
    // "Constants" for the Paddle class
    @Def
    @ScriptPrivate
    @SourceName("STICKYTIME")
    public Duration $model$Paddle$STICKYTIME = Duration.valueOf(0.0);
    //============================================================
    @Public
    @SourceName("x")
    public float $x = 0.0F;
    @Public
    @SourceName("x")
    public FloatVariable loc$x;
    @Public
    @SourceName("y")
    public float $y = 0.0F;
    @Public
    @SourceName("y")
    public FloatVariable loc$y;
    @Public
    @SourceName("isSticky")
    public boolean $isSticky = false;
    @Public
    @SourceName("isSticky")
    public BooleanVariable loc$isSticky;
    @PublicReadable
    @ScriptPrivate
    @SourceName("width")
    public int $width = 0;
    @PublicReadable
    @ScriptPrivate
    @SourceName("width")
    public IntVariable loc$width;
    @PublicReadable
    @ScriptPrivate
    @SourceName("height")
    public int $height = 0;
    @PublicReadable
    @ScriptPrivate
    @SourceName("height")
    public IntVariable loc$height;
    /**
     * Holds top only after it has been set explicitly (bit 0x40); until then get$top computes the
     * edge from y and height.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("top")
    public float $top = 0.0F;
    @PublicReadable
    @ScriptPrivate
    @SourceName("top")
    public FloatVariable loc$top;
    @PublicReadable
    @ScriptPrivate
    @SourceName("bottom")
    public float $bottom = 0.0F;
    @PublicReadable
    @ScriptPrivate
    @SourceName("bottom")
    public FloatVariable loc$bottom;
    @PublicReadable
    @ScriptPrivate
    @SourceName("left")
    public float $left = 0.0F;
    @PublicReadable
    @ScriptPrivate
    @SourceName("left")
    public FloatVariable loc$left;
    @PublicReadable
    @ScriptPrivate
    @SourceName("right")
    public float $right = 0.0F;
    @PublicReadable
    @ScriptPrivate
    @SourceName("right")
    public FloatVariable loc$right;
    /**
     * Stays null until applyDefaults$ reaches the last slot, which is why every use of it checks
     * for null first.
     */
    @Def
    @ScriptPrivate
    @SourceName("stickTimeLine")
    public Timeline $model$Paddle$stickTimeLine = null;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("MINSIZE")
    public static int $MINSIZE = 0;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("MAXSIZE")
    public static int $MAXSIZE = 0;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("INCREMENT")
    public static int $INCREMENT = 0;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("PADDLEHEIGHT")
    public static int $PADDLEHEIGHT = 0;
    /**
     * Slot-code maps for building the Timeline and KeyFrame, filled on first use by the GETMAP$
     * methods and then reused.
     */
    static short[] MAP$javafx$animation$Timeline;
    static short[] MAP$javafx$animation$KeyFrame;

    static {
        // Size limits and step used by shrink, grow and reset, plus the default that
        // applyDefaults$ gives height; the static initializer sets them before any instance
        // exists.
        set$MINSIZE(20);
        set$MAXSIZE(80);
        set$INCREMENT(10);
        set$PADDLEHEIGHT(20);
    }

    //============================================================
    @Public
    public void shrink() {
        // Checks before stepping, so from reset's 50 the width goes 40, 30, 20 and then stops at
        // MINSIZE.
        if (get$width() > get$MINSIZE()) {
            set$width(get$width() - get$INCREMENT());
        }
    }

    //============================================================
    @Public
    public void grow() {
        // Mirror of shrink: from 50 the width goes 60, 70, 80 and then stays at MAXSIZE.
        if (get$width() < get$MAXSIZE()) {
            set$width(get$width() + get$INCREMENT());
        }
    }

    //============================================================
    @Public
    public Object reset() {
        // Null check is needed because the timeline only exists once the stickTimeLine slot has
        // had its default applied; stopping it ends any sticky countdown in progress.
        if (get$model$Paddle$stickTimeLine() != null) {
            get$model$Paddle$stickTimeLine().stop();
        }
        // (MAXSIZE + MINSIZE) / 2 = (80 + 20) / 2 = 50, the midpoint, which keeps the width on the
        // 10-step grid between the limits; the boxed new width is what reset returns.
        return set$width((get$MAXSIZE() + get$MINSIZE()) / 2);
    }

    @Public
    public void pauseSticky() {
        // Pauses rather than stops, so resumeSticky can continue the countdown from where it left
        // off.
        if (get$model$Paddle$stickTimeLine() != null) {
            get$model$Paddle$stickTimeLine().pause();
        }
    }

    @Public
    public void resumeSticky() {
        // Plays the timeline whether or not isSticky is currently true; nothing happens if the
        // timeline has not been built yet.
        if (get$model$Paddle$stickTimeLine() != null) {
            get$model$Paddle$stickTimeLine().play();
        }
    }

    public static int VCNT$() {
        // Computed once and cached: the offsets count back from the total so this class's 11 slots
        // follow the inherited ones. For example, if FXBase.VCNT$() returned 5, VCNT$ becomes 16,
        // STICKYTIME gets slot 5 and stickTimeLine slot 15.
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 11;
            VOFF$model$Paddle$STICKYTIME = VCNT$ - 11;
            VOFF$x = VCNT$ - 10;
            VOFF$y = VCNT$ - 9;
            VOFF$isSticky = VCNT$ - 8;
            VOFF$width = VCNT$ - 7;
            VOFF$height = VCNT$ - 6;
            VOFF$top = VCNT$ - 5;
            VOFF$bottom = VCNT$ - 4;
            VOFF$left = VCNT$ - 3;
            VOFF$right = VCNT$ - 2;
            VOFF$model$Paddle$stickTimeLine = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Same count as VCNT$(); the timeline and key frame code below calls count$() on those objects
     * to know how many slots to walk.
     */
    public int count$() {
        return VCNT$();
    }

    @Def
    @ScriptPrivate
    public Duration get$model$Paddle$STICKYTIME() {
        return $model$Paddle$STICKYTIME;
    }

    @Def
    @ScriptPrivate
    public Duration set$model$Paddle$STICKYTIME(Duration varNewValue$) {
        $model$Paddle$STICKYTIME = varNewValue$;
        // Bit 0 marks STICKYTIME as assigned.
        VFLGS$0 |= 1;
        return $model$Paddle$STICKYTIME;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Duration> loc$model$Paddle$STICKYTIME() {
        // Each call makes a new variable holding the current value; it is not stored, so get$
        // keeps reading the field directly.
        return ObjectVariable.make($model$Paddle$STICKYTIME);
    }

    @Public
    public float get$x() {
        // Once loc$x() has created a location it becomes the only home of the value; $x is then no
        // longer read or written.
        if (loc$x != null) {
            return loc$x.getAsFloat();
        }
        return $x;
    }

    @Public
    public float set$x(float varNewValue$) {
        if (loc$x != null) {
            // The value returned is whatever the location reports after the set; bit 1 (value 2)
            // records that x has been assigned.
            varNewValue$ = loc$x.setAsFloat(varNewValue$);
            VFLGS$0 |= 2;
            return varNewValue$;
        }
        $x = varNewValue$;
        VFLGS$0 |= 2;
        return $x;
    }

    @Public
    public FloatVariable loc$x() {
        if (loc$x != null) {
            return loc$x;
        }
        // Seeds the new location with $x only if x was already assigned, otherwise creates it
        // without a value so applyDefaults$ can still call setDefault on it later.
        loc$x = (VFLGS$0 & 2) != 0 ? FloatVariable.make($x) : FloatVariable.make();
        return loc$x;
    }

    @Public
    public float get$y() {
        if (loc$y != null) {
            return loc$y.getAsFloat();
        }
        return $y;
    }

    @Public
    public float set$y(float varNewValue$) {
        if (loc$y != null) {
            // Same scheme as x, using bit 2 (value 4).
            varNewValue$ = loc$y.setAsFloat(varNewValue$);
            VFLGS$0 |= 4;
            return varNewValue$;
        }
        $y = varNewValue$;
        VFLGS$0 |= 4;
        return $y;
    }

    @Public
    public FloatVariable loc$y() {
        if (loc$y != null) {
            return loc$y;
        }
        loc$y = (VFLGS$0 & 4) != 0 ? FloatVariable.make($y) : FloatVariable.make();
        return loc$y;
    }

    @Public
    public boolean get$isSticky() {
        if (loc$isSticky != null) {
            return loc$isSticky.getAsBoolean();
        }
        return $isSticky;
    }

    @Public
    public boolean set$isSticky(boolean varNewValue$) {
        // When the location exists, the change listener added in loc$isSticky handles starting the
        // timeline, so this path only stores the value and marks bit 3 (value 8).
        if (loc$isSticky != null) {
            varNewValue$ = loc$isSticky.setAsBoolean(varNewValue$);
            VFLGS$0 |= 8;
            return varNewValue$;
        }
        boolean varOldValue$ = $isSticky;
        // The first assignment counts as a change even when the value is the same, because bit 8
        // is still clear; later sets of an equal value do nothing more.
        boolean varChanged$ = varOldValue$ != varNewValue$ || (VFLGS$0 & 8) == 0;
        $isSticky = varNewValue$;
        VFLGS$0 |= 8;
        if (varChanged$) {
            // Only a change to true starts the timeline; a change to false, including the key
            // frame's own reset, does nothing here. During defaults isSticky is set before the
            // timeline exists, hence the null check.
            if (get$isSticky() && get$model$Paddle$stickTimeLine() != null) {
                get$model$Paddle$stickTimeLine().play();
            }
        }
        return $isSticky;
    }

    @Public
    public BooleanVariable loc$isSticky() {
        if (loc$isSticky != null) {
            return loc$isSticky;
        }
        // Seeded from the field only if isSticky was already assigned, as for the other
        // attributes.
        loc$isSticky = (VFLGS$0 & 8) != 0 ? BooleanVariable.make($isSticky) : BooleanVariable.make();
        // on-replace trigger: start the sticky timeline whenever isSticky becomes true
        loc$isSticky().addChangeListener(new _SBECL<>(0, this, null, null));
        return loc$isSticky;
    }

    @PublicReadable
    @ScriptPrivate
    public int get$width() {
        if (loc$width != null) {
            return loc$width.getAsInt();
        }
        return $width;
    }

    @PublicReadable
    @ScriptPrivate
    public int set$width(int varNewValue$) {
        if (loc$width != null) {
            varNewValue$ = loc$width.setAsInt(varNewValue$);
            // Bit 4 (value 0x10) marks width as assigned; applyDefaults$ keeps the field's 0 as
            // the default, and userInit$ later sets 50 through reset.
            VFLGS$0 |= 0x10;
            return varNewValue$;
        }
        $width = varNewValue$;
        VFLGS$0 |= 0x10;
        return $width;
    }

    @PublicReadable
    @ScriptPrivate
    public IntVariable loc$width() {
        if (loc$width != null) {
            return loc$width;
        }
        loc$width = (VFLGS$0 & 0x10) != 0 ? IntVariable.make($width) : IntVariable.make();
        return loc$width;
    }

    @PublicReadable
    @ScriptPrivate
    public int get$height() {
        if (loc$height != null) {
            return loc$height.getAsInt();
        }
        return $height;
    }

    @PublicReadable
    @ScriptPrivate
    public int set$height(int varNewValue$) {
        if (loc$height != null) {
            // Bit 5 (value 0x20); applyDefaults$ gives height PADDLEHEIGHT (20) only while this
            // bit is still clear.
            varNewValue$ = loc$height.setAsInt(varNewValue$);
            VFLGS$0 |= 0x20;
            return varNewValue$;
        }
        $height = varNewValue$;
        VFLGS$0 |= 0x20;
        return $height;
    }

    @PublicReadable
    @ScriptPrivate
    public IntVariable loc$height() {
        if (loc$height != null) {
            return loc$height;
        }
        loc$height = (VFLGS$0 & 0x20) != 0 ? IntVariable.make($height) : IntVariable.make();
        return loc$height;
    }

    @PublicReadable
    @ScriptPrivate
    public float get$top() {
        if (loc$top != null) {
            return loc$top.getAsFloat();
        }
        // Without a location and without an explicit top, the edge is computed on demand as y
        // minus half the height, the half taken by integer division: y = 100 and height = 20 give
        // 90, and height 21 also gives 100 - 10 = 90.
        return (VFLGS$0 & 0x40) == 0 ? get$y() - get$height() / 2 : $top;
    }

    @PublicReadable
    @ScriptPrivate
    public float set$top(float varNewValue$) {
        // When the top binding is pending (bit 0x20000), loc$top() is called first so the location
        // exists and is bound before the value is written to it; otherwise the location is used
        // only if it already exists.
        if (((VFLGS$0 & 0x20000) != 0 ? loc$top() : loc$top) != null) {
            varNewValue$ = loc$top.setAsFloat(varNewValue$);
            VFLGS$0 |= 0x40;
            return varNewValue$;
        }
        $top = varNewValue$;
        VFLGS$0 |= 0x40;
        return $top;
    }

    @PublicReadable
    @ScriptPrivate
    public FloatVariable loc$top() {
        if (loc$top != null) {
            return loc$top;
        }
        // An explicitly set top wins: the location holds that value and no binding is made.
        if ((VFLGS$0 & 0x40) != 0) {
            loc$top = FloatVariable.make($top);
        } else {
            loc$top = FloatVariable.make();
            // The binding is made here only if applyDefaults$ already ran for top while no
            // location existed; it ties top to y minus half the height through ids 8 and 9 of
            // _SBECL.
            if ((VFLGS$0 & 0x20000) != 0) {
                loc$top()
                        .bind(false,
                        new _SBECL(8, loc$y(),
                        IntVariable.make(false, new _SBECL(9, loc$height(), null, null, 1), new DependencySource[0]),
                        null, 3), new DependencySource[0]);
            }
        }
        return loc$top;
    }

    @PublicReadable
    @ScriptPrivate
    public float get$bottom() {
        if (loc$bottom != null) {
            return loc$bottom.getAsFloat();
        }
        // Same fallback as top with the sign flipped: y = 100 and height 20 give bottom 110.
        return (VFLGS$0 & 0x80) == 0 ? get$y() + get$height() / 2 : $bottom;
    }

    @PublicReadable
    @ScriptPrivate
    public float set$bottom(float varNewValue$) {
        // Pending-binding bit for bottom is 0x40000; the explicit-value bit is 0x80.
        if (((VFLGS$0 & 0x40000) != 0 ? loc$bottom() : loc$bottom) != null) {
            varNewValue$ = loc$bottom.setAsFloat(varNewValue$);
            VFLGS$0 |= 0x80;
            return varNewValue$;
        }
        $bottom = varNewValue$;
        VFLGS$0 |= 0x80;
        return $bottom;
    }

    @PublicReadable
    @ScriptPrivate
    public FloatVariable loc$bottom() {
        if (loc$bottom != null) {
            return loc$bottom;
        }
        if ((VFLGS$0 & 0x80) != 0) {
            loc$bottom = FloatVariable.make($bottom);
        } else {
            loc$bottom = FloatVariable.make();
            // Late binding for bottom, y plus half the height, through ids 10 and 11.
            if ((VFLGS$0 & 0x40000) != 0) {
                loc$bottom()
                        .bind(false,
                        new _SBECL(10, loc$y(),
                        IntVariable.make(false, new _SBECL(11, loc$height(), null, null, 1), new DependencySource[0]),
                        null, 3), new DependencySource[0]);
            }
        }
        return loc$bottom;
    }

    @PublicReadable
    @ScriptPrivate
    public float get$left() {
        if (loc$left != null) {
            return loc$left.getAsFloat();
        }
        // Left edge from centre x and half the width: x = 200 with the reset width 50 gives 175; a
        // width of 45 would give 200 - 22 = 178 because of integer division.
        return (VFLGS$0 & 0x100) == 0 ? get$x() - get$width() / 2 : $left;
    }

    @PublicReadable
    @ScriptPrivate
    public float set$left(float varNewValue$) {
        // Pending-binding bit for left is 0x80000; the explicit-value bit is 0x100.
        if (((VFLGS$0 & 0x80000) != 0 ? loc$left() : loc$left) != null) {
            varNewValue$ = loc$left.setAsFloat(varNewValue$);
            VFLGS$0 |= 0x100;
            return varNewValue$;
        }
        $left = varNewValue$;
        VFLGS$0 |= 0x100;
        return $left;
    }

    @PublicReadable
    @ScriptPrivate
    public FloatVariable loc$left() {
        if (loc$left != null) {
            return loc$left;
        }
        if ((VFLGS$0 & 0x100) != 0) {
            loc$left = FloatVariable.make($left);
        } else {
            loc$left = FloatVariable.make();
            // Late binding for left, x minus half the width, through ids 12 and 13, so once bound
            // the edge follows shrink and grow.
            if ((VFLGS$0 & 0x80000) != 0) {
                loc$left()
                        .bind(false,
                        new _SBECL(12, loc$x(),
                        IntVariable.make(false, new _SBECL(13, loc$width(), null, null, 1), new DependencySource[0]),
                        null, 3), new DependencySource[0]);
            }
        }
        return loc$left;
    }

    @PublicReadable
    @ScriptPrivate
    public float get$right() {
        if (loc$right != null) {
            return loc$right.getAsFloat();
        }
        // x = 200 and width 50 give right 225; with left at 175 the span equals the width whenever
        // the width is even.
        return (VFLGS$0 & 0x200) == 0 ? get$x() + get$width() / 2 : $right;
    }

    @PublicReadable
    @ScriptPrivate
    public float set$right(float varNewValue$) {
        // Pending-binding bit for right is 0x100000; the explicit-value bit is 0x200.
        if (((VFLGS$0 & 0x100000) != 0 ? loc$right() : loc$right) != null) {
            varNewValue$ = loc$right.setAsFloat(varNewValue$);
            VFLGS$0 |= 0x200;
            return varNewValue$;
        }
        $right = varNewValue$;
        VFLGS$0 |= 0x200;
        return $right;
    }

    @PublicReadable
    @ScriptPrivate
    public FloatVariable loc$right() {
        if (loc$right != null) {
            return loc$right;
        }
        if ((VFLGS$0 & 0x200) != 0) {
            loc$right = FloatVariable.make($right);
        } else {
            loc$right = FloatVariable.make();
            // Late binding for right, x plus half the width, through ids 14 and 15.
            if ((VFLGS$0 & 0x100000) != 0) {
                loc$right()
                        .bind(false,
                        new _SBECL(14, loc$x(),
                        IntVariable.make(false, new _SBECL(15, loc$width(), null, null, 1), new DependencySource[0]),
                        null, 3), new DependencySource[0]);
            }
        }
        return loc$right;
    }

    @Def
    @ScriptPrivate
    public Timeline get$model$Paddle$stickTimeLine() {
        return $model$Paddle$stickTimeLine;
    }

    @Def
    @ScriptPrivate
    public Timeline set$model$Paddle$stickTimeLine(Timeline varNewValue$) {
        $model$Paddle$stickTimeLine = varNewValue$;
        // Bit 10 (value 0x400) marks the timeline as assigned.
        VFLGS$0 |= 0x400;
        return $model$Paddle$stickTimeLine;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Timeline> loc$model$Paddle$stickTimeLine() {
        // Like STICKYTIME, a fresh variable per call wrapping the current timeline.
        return ObjectVariable.make($model$Paddle$stickTimeLine);
    }

    @Static
    @Def
    @ScriptPrivate
    public static int get$MINSIZE() {
        return $MINSIZE;
    }

    @Static
    @Def
    @ScriptPrivate
    public static int set$MINSIZE(int varNewValue$) {
        // Static constants have no flag bit and no location field; each of their loc$ methods
        // returns a new variable per call.
        $MINSIZE = varNewValue$;
        return varNewValue$;
    }

    @Static
    @Def
    @ScriptPrivate
    public static IntVariable loc$MINSIZE() {
        return IntVariable.make($MINSIZE);
    }

    @Static
    @Def
    @ScriptPrivate
    public static int get$MAXSIZE() {
        return $MAXSIZE;
    }

    @Static
    @Def
    @ScriptPrivate
    public static int set$MAXSIZE(int varNewValue$) {
        $MAXSIZE = varNewValue$;
        return varNewValue$;
    }

    @Static
    @Def
    @ScriptPrivate
    public static IntVariable loc$MAXSIZE() {
        return IntVariable.make($MAXSIZE);
    }

    @Static
    @Def
    @ScriptPrivate
    public static int get$INCREMENT() {
        return $INCREMENT;
    }

    @Static
    @Def
    @ScriptPrivate
    public static int set$INCREMENT(int varNewValue$) {
        $INCREMENT = varNewValue$;
        return varNewValue$;
    }

    @Static
    @Def
    @ScriptPrivate
    public static IntVariable loc$INCREMENT() {
        return IntVariable.make($INCREMENT);
    }

    @Static
    @Def
    @ScriptPrivate
    public static int get$PADDLEHEIGHT() {
        return $PADDLEHEIGHT;
    }

    @Static
    @Def
    @ScriptPrivate
    public static int set$PADDLEHEIGHT(int varNewValue$) {
        $PADDLEHEIGHT = varNewValue$;
        return varNewValue$;
    }

    @Static
    @Def
    @ScriptPrivate
    public static IntVariable loc$PADDLEHEIGHT() {
        return IntVariable.make($PADDLEHEIGHT);
    }

    @Override
    public boolean isInitialized$(int varNum$) {
        // Turns an absolute slot number into this class's local index; a negative result means an
        // inherited slot, answered by the superclass. This relies on VCNT$() having already set
        // VCNT$.
        int varLocalNum$ = varNum$ - (VCNT$ - 11);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        // The local index doubles as the bit number in VFLGS$0: local 4 is width, bit value 0x10.
        int varBit$ = varLocalNum$ & 0x1f;
        int varWord$ = VFLGS$0;
        return (varWord$ & 1 << varBit$) != 0;
    }

    @Override
    public void applyDefaults$(int varNum$) {
        Paddle receiver$ = this;
        // Cases are offsets back from the total, matching the VOFF$ order, so -11 is STICKYTIME
        // and -1 is stickTimeLine; applied in increasing slot order, STICKYTIME is set before case
        // -1 reads it.
        switch (varNum$ - VCNT$) {
            case -11:
                {
                    // Unlike the other cases there is no assigned-bit check, so this value
                    // replaces the field's starting Duration.valueOf(0.0).
                    receiver$.set$model$Paddle$STICKYTIME(Duration.valueOf(10000.0F));
                    return;
                }
            case -10:
                // The default for x is its current value: an existing location is told to take its
                // default, otherwise set$x($x) just marks the slot as assigned.
                if ((VFLGS$0 & 2) == 0) {
                    if (loc$x != null) {
                        loc$x.setDefault();
                    } else {
                        set$x($x);
                    }
                }
                return;
            case -9:
                if ((VFLGS$0 & 4) == 0) {
                    if (loc$y != null) {
                        loc$y.setDefault();
                    } else {
                        set$y($y);
                    }
                }
                return;
            case -8:
                if ((VFLGS$0 & 8) == 0) {
                    // Goes through set$isSticky so its first-assignment rule runs, but the value
                    // is false and the timeline does not exist yet, so nothing plays.
                    receiver$.set$isSticky(false);
                }
                return;
            case -7:
                if ((VFLGS$0 & 0x10) == 0) {
                    if (loc$width != null) {
                        loc$width.setDefault();
                    } else {
                        set$width($width);
                    }
                }
                return;
            case -6:
                if ((VFLGS$0 & 0x20) == 0) {
                    // Height defaults to PADDLEHEIGHT, 20, so a default paddle's top and bottom
                    // sit 10 above and below y.
                    receiver$.set$height(get$PADDLEHEIGHT());
                }
                return;
            case -5:
                // The pending bit is set first so that a location created later by loc$top() or
                // set$top binds itself; the binding is made now only if a location already exists
                // and no explicit top was given. Ids 0 and 1 compute y minus half the height.
                VFLGS$0 |= 0x20000;
                if (loc$top != null && (VFLGS$0 & 0x40) == 0) {
                    receiver$.loc$top()
                            .bind(false,
                            new _SBECL(0, loc$y(),
                            IntVariable.make(false, new _SBECL(1, loc$height(), null, null, 1), new DependencySource[0]),
                            null, 3), new DependencySource[0]);
                }
                return;
            case -4:
                // Same pattern for bottom with ids 2 and 3, y plus half the height.
                VFLGS$0 |= 0x40000;
                if (loc$bottom != null && (VFLGS$0 & 0x80) == 0) {
                    receiver$.loc$bottom()
                            .bind(false,
                            new _SBECL(2, loc$y(),
                            IntVariable.make(false, new _SBECL(3, loc$height(), null, null, 1), new DependencySource[0]),
                            null, 3), new DependencySource[0]);
                }
                return;
            case -3:
                // Same pattern for left with ids 4 and 5, x minus half the width.
                VFLGS$0 |= 0x80000;
                if (loc$left != null && (VFLGS$0 & 0x100) == 0) {
                    receiver$.loc$left()
                            .bind(false,
                            new _SBECL(4, loc$x(),
                            IntVariable.make(false, new _SBECL(5, loc$width(), null, null, 1), new DependencySource[0]),
                            null, 3), new DependencySource[0]);
                }
                return;
            case -2:
                // Same pattern for right with ids 6 and 7, x plus half the width.
                VFLGS$0 |= 0x100000;
                if (loc$right != null && (VFLGS$0 & 0x200) == 0) {
                    receiver$.loc$right()
                            .bind(false,
                            new _SBECL(6, loc$x(),
                            IntVariable.make(false, new _SBECL(7, loc$width(), null, null, 1), new DependencySource[0]),
                            null, 3), new DependencySource[0]);
                }
                return;
            case -1:
                {
                    // Timeline that ends the sticky state after STICKYTIME
                    Timeline timeline = new Timeline(true);
                    // The timeline is built in stages: triggers first, then each of its slots gets
                    // either this paddle's value or its own default, then complete$ finishes it.
                    timeline.addTriggers$();
                    int timelineCount = timeline.count$();
                    short[] timelineMap = GETMAP$javafx$animation$Timeline();
                    for (int timelineVar = 0; timelineVar < timelineCount; timelineVar++) {
                        // The map turns a slot index into a code: 1 is repeatCount, 2 is
                        // keyFrames, and any other slot keeps the Timeline's default.
                        switch (timelineMap[timelineVar]) {
                            case 1:
                                {
                                    // One repeat, so each play of the timeline is a single pass to
                                    // the key frame.
                                    timeline.set$repeatCount(1.0F);
                                    break;
                                }
                            case 2:
                                {
                                    SequenceVariable variable = timeline.loc$keyFrames();
                                    // A one-element sequence holding the only key frame.
                                    ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1,
                                            TypeInfo.getTypeInfo());
                                    KeyFrame keyFrame = new KeyFrame(true);
                                    keyFrame.addTriggers$();
                                    int keyFrameCount = keyFrame.count$();
                                    short[] keyFrameMap = GETMAP$javafx$animation$KeyFrame();
                                    for (int keyFrameVar = 0; keyFrameVar < keyFrameCount; keyFrameVar++) {
                                        // Codes follow the offsets given to
                                        // GETMAP$javafx$animation$KeyFrame: 1 is time, 2 is
                                        // canSkip, 3 is action.
                                        switch (keyFrameMap[keyFrameVar]) {
                                            case 1:
                                                {
                                                    // The key frame's time is read from STICKYTIME when
                                                    // the frame is built, so later changes to STICKYTIME
                                                    // do not move it.
                                                    keyFrame.set$time(get$model$Paddle$STICKYTIME());
                                                    break;
                                                }
                                            case 2:
                                                {
                                                    keyFrame.set$canSkip(false);
                                                    break;
                                                }
                                            case 3:
                                                {
                                                    keyFrame.set$action(new Function0<Void>() {
                                                        @com.sun.javafx.runtime.annotation.Package
                                                        public void lambda() {
                                                            // Clearing isSticky ends the sticky period; since
                                                            // the new value is false, neither set$isSticky nor
                                                            // the change listener replays the timeline.
                                                            Paddle.this.set$isSticky(false);
                                                        }

                                                        public Void invoke() {
                                                            lambda();
                                                            return null;
                                                        }
                                                    });
                                                    break;
                                                }
                                            default:
                                                keyFrame.applyDefaults$(keyFrameVar);
                                                break;
                                        }
                                    }
                                    keyFrame.complete$();
                                    keyFrames.add(keyFrame);
                                    // Replaces the timeline's key frames with this single frame.
                                    variable.setAsSequence(keyFrames);
                                    break;
                                }
                            default:
                                timeline.applyDefaults$(timelineVar);
                                break;
                        }
                    }
                    timeline.complete$();
                    // Stored last; until this point pauseSticky, resumeSticky, reset and the
                    // isSticky trigger see null and do nothing.
                    receiver$.set$model$Paddle$stickTimeLine(timeline);
                    return;
                }
            default:
                super.applyDefaults$(varNum$);
                return;
        }
    }

    @Override
    public Location loc$(int varNum$) {
        // Maps an absolute slot number to its location object using the same offsets as
        // applyDefaults$; for x, y, isSticky, width, height and the edges this creates and keeps
        // the location on first use.
        switch (varNum$ - VCNT$) {
            case -11:
                return loc$model$Paddle$STICKYTIME();
            case -10:
                return loc$x();
            case -9:
                return loc$y();
            case -8:
                return loc$isSticky();
            case -7:
                return loc$width();
            case -6:
                return loc$height();
            case -5:
                return loc$top();
            case -4:
                return loc$bottom();
            case -3:
                return loc$left();
            case -2:
                return loc$right();
            case -1:
                return loc$model$Paddle$stickTimeLine();
            default:
                return super.loc$(varNum$);
        }
    }

    public static short[] GETMAP$javafx$animation$Timeline() {
        // Built once on first use and cached in the static field; the order of the offsets matches
        // the codes 1 and 2 handled in the timeline switch.
        return MAP$javafx$animation$Timeline == null
                ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(),
                new int[]{Timeline.VOFF$repeatCount, Timeline.VOFF$keyFrames})) : MAP$javafx$animation$Timeline;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        // Same caching for KeyFrame; time, canSkip and action correspond to codes 1, 2 and 3.
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(),
                new int[]{KeyFrame.VOFF$time, KeyFrame.VOFF$canSkip, KeyFrame.VOFF$action}))
                : MAP$javafx$animation$KeyFrame;
    }

    /**
     * Triggers first, then defaults for every slot, then completion; the Timeline and KeyFrame
     * built in applyDefaults$ go through the same sequence.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public Paddle() {
        // The no-argument constructor returns a fully initialized paddle; the boolean constructor
        // leaves initialize$ to the caller, as the timeline code does with its own objects.
        this(false);
        initialize$();
    }

    public Paddle(boolean dummy) {
        super(dummy);
    }

    //============================================================
    @Override
    public void userInit$() {
        // Runs the superclass step first, then reset, which sets width to 50 and stops any
        // timeline.
        super.userInit$();
        reset();
    }

    /**
     * Holds every computed binding and the isSticky listener, told apart by id. Odd ids halve an
     * int size; even ids combine a float centre with that half. With x = 200 and width 50, id 13
     * yields 25 and id 12 yields 175 for left.
     */
    private static class _SBECL<T> extends SBECL<T> {
        public void compute() {
            switch (id) {
                case 0:
                    // Ids 0, 4, 8 and 12 subtract the half size from the centre (top and left);
                    // ids 2, 6, 10 and 14 add it (bottom and right).
                    pushValue(((FloatLocation) arg$0).getAsFloat() - ((IntLocation) arg$1).getAsInt());
                    break;
                case 1:
                    // Integer division: a height of 21 halves to 10.
                    pushValue(((IntLocation) arg$0).getAsInt() / 2);
                    break;
                case 2:
                    pushValue(((FloatLocation) arg$0).getAsFloat() + ((IntLocation) arg$1).getAsInt());
                    break;
                case 3:
                    pushValue(((IntLocation) arg$0).getAsInt() / 2);
                    break;
                case 4:
                    pushValue(((FloatLocation) arg$0).getAsFloat() - ((IntLocation) arg$1).getAsInt());
                    break;
                case 5:
                    pushValue(((IntLocation) arg$0).getAsInt() / 2);
                    break;
                case 6:
                    pushValue(((FloatLocation) arg$0).getAsFloat() + ((IntLocation) arg$1).getAsInt());
                    break;
                case 7:
                    pushValue(((IntLocation) arg$0).getAsInt() / 2);
                    break;
                case 8:
                    pushValue(((FloatLocation) arg$0).getAsFloat() - ((IntLocation) arg$1).getAsInt());
                    break;
                case 9:
                    pushValue(((IntLocation) arg$0).getAsInt() / 2);
                    break;
                case 10:
                    pushValue(((FloatLocation) arg$0).getAsFloat() + ((IntLocation) arg$1).getAsInt());
                    break;
                case 11:
                    pushValue(((IntLocation) arg$0).getAsInt() / 2);
                    break;
                case 12:
                    pushValue(((FloatLocation) arg$0).getAsFloat() - ((IntLocation) arg$1).getAsInt());
                    break;
                case 13:
                    pushValue(((IntLocation) arg$0).getAsInt() / 2);
                    break;
                case 14:
                    pushValue(((FloatLocation) arg$0).getAsFloat() + ((IntLocation) arg$1).getAsInt());
                    break;
                case 15:
                    pushValue(((IntLocation) arg$0).getAsInt() / 2);
                    break;
                default:
                    break;
            }
        }

        /**
         * Constructor used for the bindings, which also pass a dependents count.
         */
        private _SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }

        @Override
        public void onChange(boolean $oldValue, boolean $newValue) {
            // For the isSticky listener (id 0, arg$0 the paddle) this plays the timeline when
            // isSticky is true, matching the plain-field path of set$isSticky; other ids use the
            // superclass behaviour.
            switch (id) {
                case 0:
                    {
                        Paddle receiver$ = (Paddle) arg$0;
                        if (receiver$.get$isSticky() && receiver$.get$model$Paddle$stickTimeLine() != null) {
                            receiver$.get$model$Paddle$stickTimeLine().play();
                        }
                        break;
                    }
                default:
                    super.onChange($oldValue, $newValue);
                    break;
            }
        }

        /**
         * Constructor used for the isSticky change listener.
         */
        private _SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
            super(id, arg$0, arg$1, moreArgs);
        }
    }
}
