/*
 * Models a moving ball whose position advances by a velocity (dx, dy), which is derived from a
 * direction angle in degrees and a speed, using the JavaFX Script runtime's variable and location
 * classes. Setting angle or speed recomputes dx and dy, either inline in the setter or, once that
 * variable has become a location, through a change listener. move() steps the ball, or pins it to
 * a Paddle between stickTo() and free(). vertCollision() and horCollision() run the onCollision
 * callbacks and then mirror the angle. A shared flags word records which variables have been
 * assigned, and applyDefaults$ and isInitialized$ read it.
 */
package model;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

@Public
public class Ball extends FXBase implements FXObject {
    
    /**
     * Plain backing value for x, read and written only while loc$x is null. After loc$x() creates
     * a location, every access goes through that location instead. The same scheme holds for y,
     * dx, dy, ghost, dynamite, angle and speed.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("x")
    public float $x = 0.0F;
    @PublicInitable
    @ScriptPrivate
    @SourceName("y")
    public float $y = 0.0F;
    /**
     * Radius has no location field, so get$radius and set$radius always use this field. If it is
     * left unassigned, applyDefaults$ fills it from DEFAULTRADIUS.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("radius")
    public int $radius = 0;
    /**
     * Per-move step in x. The angle and speed triggers overwrite it, so a value set here directly
     * lasts only until angle or speed next changes.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("dx")
    public float $dx = 0.0F;
    @PublicReadable
    @ScriptPrivate
    @SourceName("dy")
    public float $dy = 0.0F;
    @Public
    @SourceName("ghost")
    public boolean $ghost = false;
    @Public
    @SourceName("dynamite")
    public boolean $dynamite = false;
    /**
     * Direction in degrees. With speed s, angle 0 gives dx = s and dy = 0, and angle 90 gives dx ≈
     * 0 and dy = -s.
     */
    @Public
    @SourceName("angle")
    public float $angle = 0.0F;
    @Public
    @SourceName("speed")
    public float $speed = 0.0F;
    /**
     * When non-null, move() places the ball relative to this paddle instead of applying dx and dy.
     */
    @ScriptPrivate
    @SourceName("stickedPaddle")
    public Paddle $model$Ball$stickedPaddle = null;
    /**
     * Paddle x minus ball x, captured by stickTo, so the ball keeps its horizontal position
     * relative to the paddle while stuck.
     */
    @ScriptPrivate
    @SourceName("stickedOffet")
    public float $model$Ball$stickedOffet = 0.0F;
    
    /**
     * Returns the y value just stored. When unstuck, the ball advances one step: x += dx, y += dy.
     * When stuck, it follows the paddle and dx and dy are ignored.
     */
    @Public
    public float move() {
        final model.Ball __FX_Functions_receiver$var = this;
        if (__FX_Functions_receiver$var.get$model$Ball$stickedPaddle() == null) {
            __FX_Functions_receiver$var.set$x(__FX_Functions_receiver$var.get$x() + __FX_Functions_receiver$var.get$dx());
            return __FX_Functions_receiver$var.set$y(__FX_Functions_receiver$var.get$y() + __FX_Functions_receiver$var.get$dy());
        } else {
            // x = paddle.x - offset keeps the spacing from stick time. If the paddle is at 100 and
            // the ball at 90 when stickTo runs, the offset is 10, so after the paddle moves to 130
            // the ball sits at 120.
            __FX_Functions_receiver$var.set$x((__FX_Functions_receiver$var.get$model$Ball$stickedPaddle() != null ? __FX_Functions_receiver$var.get$model$Ball$stickedPaddle().get$x() : 0)-__FX_Functions_receiver$var.get$model$Ball$stickedOffet());
            // Rests the ball against the paddle: y is the paddle's y minus half the paddle's
            // height minus the ball's radius, which places the ball on the smaller-y side of the
            // paddle.
            return __FX_Functions_receiver$var.set$y((__FX_Functions_receiver$var.get$model$Ball$stickedPaddle() != null ? __FX_Functions_receiver$var.get$model$Ball$stickedPaddle().get$y() : 0)-((__FX_Functions_receiver$var.get$model$Ball$stickedPaddle() != null ? __FX_Functions_receiver$var.get$model$Ball$stickedPaddle().get$height() : 0)/2)-__FX_Functions_receiver$var.get$radius());
        }
    }
    
    /**
     * Stores the offset from the current positions, then the paddle, and returns the paddle. A
     * null paddle stores an offset of -x and leaves the ball unstuck.
     */
    @Public
    public model.Paddle stickTo(final model.Paddle paddle) {
        final model.Ball __FX_Functions_receiver$var = this;
        __FX_Functions_receiver$var.set$model$Ball$stickedOffet((paddle != null ? paddle.get$x() : 0)-__FX_Functions_receiver$var.get$x());
        return __FX_Functions_receiver$var.set$model$Ball$stickedPaddle(paddle);
    }
    
    /**
     * Clears the paddle so the next move() resumes stepping by dx and dy from wherever the ball
     * was last placed. The old offset stays but is unused until the next stickTo. Returns null.
     */
    @Public
    public model.Paddle free() {
        final model.Ball __FX_Functions_receiver$var = this;
        return __FX_Functions_receiver$var.set$model$Ball$stickedPaddle(null);
    }
    
    /**
     * Bounce off a vertical surface: reflecting the angle to 180 - angle flips the sign of dx and
     * keeps dy. For example, 30 becomes 150, so dx goes from about 0.87*speed to -0.87*speed while
     * dy stays -0.5*speed. Returns the new x.
     */
    @Public
    public float vertCollision() {
        final model.Ball __FX_Functions_receiver$var_2 = this;
        {
            // A null sequence skips the callbacks entirely, and null entries are skipped one by
            // one. The callbacks run in sequence order before the angle changes, so they still see
            // the pre-bounce angle and velocity.
            if (!Checks.isNull(__FX_Functions_receiver$var_2.loc$onCollision().getAsSequence())) {
                final Sequence<? extends Function0<Void>> seq = __FX_Functions_receiver$var_2.loc$onCollision().getAsSequence();
                final int limit = Sequences.size(seq);
                for(int index = 0;index < limit;index++){
                    final Function0<Void> fn = (Function0<Void>)seq.get(index);
                    if (fn != null) {
                        fn.invoke();
                    }
                }
            }
        }
        __FX_Functions_receiver$var_2.set$angle(180-__FX_Functions_receiver$var_2.get$angle());
        // Uses the dx the angle trigger has just recomputed, so the two steps move the ball along
        // its reflected direction.
        return __FX_Functions_receiver$var_2.set$x(__FX_Functions_receiver$var_2.get$x() + 2*__FX_Functions_receiver$var_2.get$dx());
    }
    
    /**
     * Bounce off a horizontal surface: the same callbacks run, then angle = -angle flips dy and
     * keeps dx. For example, 30 becomes -30, so dy goes from -0.5*speed to 0.5*speed. y then moves
     * two steps along the new dy, and the new y is returned.
     */
    @Public
    public float horCollision() {
        final model.Ball __FX_Functions_receiver$var_2 = this;
        {
            if (!Checks.isNull(__FX_Functions_receiver$var_2.loc$onCollision().getAsSequence())) {
                final Sequence<? extends Function0<Void>> seq = __FX_Functions_receiver$var_2.loc$onCollision().getAsSequence();
                final int limit = Sequences.size(seq);
                for(int index = 0;index < limit;index++){
                    final Function0<Void> fn = (Function0<Void>)seq.get(index);
                    if (fn != null) {
                        fn.invoke();
                    }
                }
            }
        }
        __FX_Functions_receiver$var_2.set$angle(-__FX_Functions_receiver$var_2.get$angle());
        return __FX_Functions_receiver$var_2.set$y(__FX_Functions_receiver$var_2.get$y() + 2*__FX_Functions_receiver$var_2.get$dy());
    }
    /**
     * Lazily computes the total variable count, which is the parent's count plus this class's 12.
     * On that first call it rewrites each VOFF$ to an absolute index in declaration order. If
     * FXBase reported 5, x would get 5 and stickedOffet 16. The -1 sentinel makes later calls just
     * return the cached count.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 12;
            VOFF$x = VCNT$ - 12;
            VOFF$y = VCNT$ - 11;
            VOFF$radius = VCNT$ - 10;
            VOFF$onCollision = VCNT$ - 9;
            VOFF$dx = VCNT$ - 8;
            VOFF$dy = VCNT$ - 7;
            VOFF$ghost = VCNT$ - 6;
            VOFF$dynamite = VCNT$ - 5;
            VOFF$angle = VCNT$ - 4;
            VOFF$speed = VCNT$ - 3;
            VOFF$model$Ball$stickedPaddle = VCNT$ - 2;
            VOFF$model$Ball$stickedOffet = VCNT$ - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    /**
     * One bit per variable, numbered in VOFF$ order (x is bit 0, stickedOffet is bit 11), set by
     * each setter. Bit 3, for onCollision, is never set here. A clear bit means the variable was
     * never assigned, which applyDefaults$ and isInitialized$ test.
     */
    int flags = 0;
    public static int VCNT$ = -1;
    /**
     * Relative placeholders until VCNT$() replaces them with absolute indexes.
     */
    public static int VOFF$x = 0;
    public static int VOFF$y = 1;
    public static int VOFF$radius = 2;
    public static int VOFF$onCollision = 3;
    public static int VOFF$dx = 4;
    public static int VOFF$dy = 5;
    public static int VOFF$ghost = 6;
    public static int VOFF$dynamite = 7;
    public static int VOFF$angle = 8;
    public static int VOFF$speed = 9;
    public static int VOFF$model$Ball$stickedPaddle = 10;
    public static int VOFF$model$Ball$stickedOffet = 11;
    @PublicInitable
    @ScriptPrivate
    @SourceName("x")
    public FloatVariable loc$x;
    
    @PublicInitable
    @ScriptPrivate
    public float get$x() {
         if (loc$x != null) {
             return loc$x.getAsFloat();
        } else {
             return $x;
        }
    }
    
    @PublicInitable
    @ScriptPrivate
    public float set$x(float val) {
         if (loc$x != null) {
             float rval = loc$x.setAsFloat(val);
             flags |= (1<<0);
             return rval;
        } else {
             $x = val;
             flags |= (1<<0);
             return $x;
        }
    }
    
    /**
     * Creates the location on the first request and caches it. It is seeded with $x only if x was
     * already assigned; otherwise it is made without a value, so applyDefaults$ can later call
     * setDefault on it. From then on, get$x and set$x use it.
     */
    @PublicInitable
    @ScriptPrivate
    public FloatVariable loc$x() {
        if (loc$x != null) return loc$x;
        loc$x = (((flags>>0)&1) != 0) ? FloatVariable.make($x) : FloatVariable.make();
        return loc$x;
    }
    @PublicInitable
    @ScriptPrivate
    @SourceName("y")
    public FloatVariable loc$y;
    
    @PublicInitable
    @ScriptPrivate
    public float get$y() {
         if (loc$y != null) {
             return loc$y.getAsFloat();
        } else {
             return $y;
        }
    }
    
    @PublicInitable
    @ScriptPrivate
    public float set$y(float val) {
         if (loc$y != null) {
             float rval = loc$y.setAsFloat(val);
             flags |= (1<<1);
             return rval;
        } else {
             $y = val;
             flags |= (1<<1);
             return $y;
        }
    }
    
    @PublicInitable
    @ScriptPrivate
    public FloatVariable loc$y() {
        if (loc$y != null) return loc$y;
        loc$y = (((flags>>1)&1) != 0) ? FloatVariable.make($y) : FloatVariable.make();
        return loc$y;
    }
    
    @PublicInitable
    @ScriptPrivate
    public int get$radius() {
         return $radius;
    }
    
    @PublicInitable
    @ScriptPrivate
    public int set$radius(int val) {
         $radius = val;
         flags |= (1<<2);
         return $radius;
    }
    
    /**
     * Returns a new location holding the current radius on every call. It is not stored, and
     * get$radius and set$radius never consult it. loc$model$Ball$stickedPaddle and
     * loc$model$Ball$stickedOffet work the same way.
     */
    @PublicInitable
    @ScriptPrivate
    public IntVariable loc$radius() {
        return IntVariable.make($radius);
    }
    /**
     * Callbacks run by vertCollision and horCollision. This location exists from construction and
     * has no plain field or flag bit.
     */
    @Public
    @SourceName("onCollision")
    public SequenceVariable<Function0<Void>> loc$onCollision = SequenceVariable.make(TypeInfo.getTypeInfo());
    
    @Public
    public SequenceVariable<Function0<Void>> loc$onCollision() {
        return loc$onCollision;
    }
    @PublicReadable
    @ScriptPrivate
    @SourceName("dx")
    public FloatVariable loc$dx;
    
    @PublicReadable
    @ScriptPrivate
    public float get$dx() {
         if (loc$dx != null) {
             return loc$dx.getAsFloat();
        } else {
             return $dx;
        }
    }
    
    @PublicReadable
    @ScriptPrivate
    public float set$dx(float val) {
         if (loc$dx != null) {
             float rval = loc$dx.setAsFloat(val);
             flags |= (1<<4);
             return rval;
        } else {
             $dx = val;
             flags |= (1<<4);
             return $dx;
        }
    }
    
    @PublicReadable
    @ScriptPrivate
    public FloatVariable loc$dx() {
        if (loc$dx != null) return loc$dx;
        loc$dx = (((flags>>4)&1) != 0) ? FloatVariable.make($dx) : FloatVariable.make();
        return loc$dx;
    }
    @PublicReadable
    @ScriptPrivate
    @SourceName("dy")
    public FloatVariable loc$dy;
    
    @PublicReadable
    @ScriptPrivate
    public float get$dy() {
         if (loc$dy != null) {
             return loc$dy.getAsFloat();
        } else {
             return $dy;
        }
    }
    
    @PublicReadable
    @ScriptPrivate
    public float set$dy(float val) {
         if (loc$dy != null) {
             float rval = loc$dy.setAsFloat(val);
             flags |= (1<<5);
             return rval;
        } else {
             $dy = val;
             flags |= (1<<5);
             return $dy;
        }
    }
    
    @PublicReadable
    @ScriptPrivate
    public FloatVariable loc$dy() {
        if (loc$dy != null) return loc$dy;
        loc$dy = (((flags>>5)&1) != 0) ? FloatVariable.make($dy) : FloatVariable.make();
        return loc$dy;
    }
    @Public
    @SourceName("ghost")
    public BooleanVariable loc$ghost;
    
    @Public
    public boolean get$ghost() {
         if (loc$ghost != null) {
             return loc$ghost.getAsBoolean();
        } else {
             return $ghost;
        }
    }
    
    @Public
    public boolean set$ghost(boolean val) {
         if (loc$ghost != null) {
             boolean rval = loc$ghost.setAsBoolean(val);
             flags |= (1<<6);
             return rval;
        } else {
             $ghost = val;
             flags |= (1<<6);
             return $ghost;
        }
    }
    
    @Public
    public BooleanVariable loc$ghost() {
        if (loc$ghost != null) return loc$ghost;
        loc$ghost = (((flags>>6)&1) != 0) ? BooleanVariable.make($ghost) : BooleanVariable.make();
        return loc$ghost;
    }
    @Public
    @SourceName("dynamite")
    public BooleanVariable loc$dynamite;
    
    @Public
    public boolean get$dynamite() {
         if (loc$dynamite != null) {
             return loc$dynamite.getAsBoolean();
        } else {
             return $dynamite;
        }
    }
    
    @Public
    public boolean set$dynamite(boolean val) {
         if (loc$dynamite != null) {
             boolean rval = loc$dynamite.setAsBoolean(val);
             flags |= (1<<7);
             return rval;
        } else {
             $dynamite = val;
             flags |= (1<<7);
             return $dynamite;
        }
    }
    
    @Public
    public BooleanVariable loc$dynamite() {
        if (loc$dynamite != null) return loc$dynamite;
        loc$dynamite = (((flags>>7)&1) != 0) ? BooleanVariable.make($dynamite) : BooleanVariable.make();
        return loc$dynamite;
    }
    @Public
    @SourceName("angle")
    public FloatVariable loc$angle;
    
    @Public
    public float get$angle() {
         if (loc$angle != null) {
             return loc$angle.getAsFloat();
        } else {
             return $angle;
        }
    }
    
    /**
     * In the location branch, the trigger is left to the listener attached by loc$angle(). In the
     * plain branch, it runs inline below.
     */
    @Public
    public float set$angle(float val) {
         if (loc$angle != null) {
             float rval = loc$angle.setAsFloat(val);
             flags |= (1<<8);
             return rval;
        } else {
             float tmp$new = val, tmp$old = $angle;
             // The trigger fires when the value differs or when angle has never been assigned, so
             // a first assignment of 0 still computes dx and dy. Later assignments of the same
             // value do nothing.
             boolean tmp$change = tmp$old != tmp$new || ((flags & (1<<8)) == 0);
             $angle = val;
             flags |= (1<<8);
             if (tmp$change) {
                 {
                     final float newvalue = tmp$new;
                     final model.Ball __FX_Functions_receiver$var_2 = this;
                     {
                         // Folding calls set$angle again, which runs the trigger for the folded
                         // value. The checks use the original newvalue, so 200 becomes -160 and
                         // 540 becomes 180. The outer call then recomputes dx and dy from the
                         // folded angle.
                         if (newvalue > 180) {
                             __FX_Functions_receiver$var_2.set$angle(__FX_Functions_receiver$var_2.get$angle() - 360);
                         }
                         if (newvalue < -180) {
                             __FX_Functions_receiver$var_2.set$angle(__FX_Functions_receiver$var_2.get$angle() + 360);
                         }
                         // Degrees become radians with the angle negated, so positive angles give
                         // negative dy: with speed 5 and angle 90, dx ≈ 0 and dy = -5.
                         __FX_Functions_receiver$var_2.set$dx((float)(__FX_Functions_receiver$var_2.get$speed() * java.lang.Math.cos(-__FX_Functions_receiver$var_2.get$angle() / 180 * java.lang.Math.PI)));
                         __FX_Functions_receiver$var_2.set$dy((float)(__FX_Functions_receiver$var_2.get$speed() * java.lang.Math.sin(-__FX_Functions_receiver$var_2.get$angle() / 180 * java.lang.Math.PI)));
                     }
                 }
             }
             return $angle;
        }
    }
    
    @Public
    public FloatVariable loc$angle() {
        if (loc$angle != null) return loc$angle;
        loc$angle = (((flags>>8)&1) != 0) ? FloatVariable.make($angle) : FloatVariable.make();
        // The listener with id 0 is attached only when the location is first created, because
        // later calls return early. This keeps folding and the dx/dy updates working when
        // set$angle writes through the location.
        loc$angle.addChangeListener(new BallChangeListener<>(0, this, null, null));
        return loc$angle;
    }
    @Public
    @SourceName("speed")
    public FloatVariable loc$speed;
    
    @Public
    public float get$speed() {
         if (loc$speed != null) {
             return loc$speed.getAsFloat();
        } else {
             return $speed;
        }
    }
    
    /**
     * As in set$angle, the trigger runs inline only when there is no location. loc$speed()
     * attaches a listener for the other case.
     */
    @Public
    public float set$speed(float val) {
         if (loc$speed != null) {
             float rval = loc$speed.setAsFloat(val);
             flags |= (1<<9);
             return rval;
        } else {
             float tmp$new = val, tmp$old = $speed;
             boolean tmp$change = tmp$old != tmp$new || ((flags & (1<<9)) == 0);
             $speed = val;
             flags |= (1<<9);
             if (tmp$change) {
                 {
                     final float oldSpeed = tmp$old;
                     final float newSpeed = tmp$new;
                     final model.Ball __FX_Functions_receiver$var_2 = this;
                     {
                         // A non-zero old speed rescales the existing velocity and keeps its
                         // direction: going from speed 5 to 10 with dx 3 and dy -4 gives dx 6 and
                         // dy -8. From 0 there is no direction to scale, so dx and dy are rebuilt
                         // from angle and the new speed. Setting speed to 0 zeroes both.
                         if (oldSpeed != 0) {
                             __FX_Functions_receiver$var_2.set$dx(__FX_Functions_receiver$var_2.get$dx() / oldSpeed * newSpeed);
                         } else {
                             __FX_Functions_receiver$var_2.set$dx((float)(__FX_Functions_receiver$var_2.get$speed() * java.lang.Math.cos(-__FX_Functions_receiver$var_2.get$angle() / 180 * java.lang.Math.PI)));
                         }
                         if (oldSpeed != 0) {
                             __FX_Functions_receiver$var_2.set$dy(__FX_Functions_receiver$var_2.get$dy() / oldSpeed * newSpeed);
                         } else {
                             __FX_Functions_receiver$var_2.set$dy((float)(__FX_Functions_receiver$var_2.get$speed() * java.lang.Math.sin(-__FX_Functions_receiver$var_2.get$angle() / 180 * java.lang.Math.PI)));
                         }
                     }
                 }
             }
             return $speed;
        }
    }
    
    @Public
    public FloatVariable loc$speed() {
        if (loc$speed != null) return loc$speed;
        loc$speed = (((flags>>9)&1) != 0) ? FloatVariable.make($speed) : FloatVariable.make();
        // The listener with id 1, attached once, carries the rescaling over to writes made through
        // the speed location.
        loc$speed.addChangeListener(new BallChangeListener<>(1, this, null, null));
        return loc$speed;
    }
    
    @ScriptPrivate
    public Paddle get$model$Ball$stickedPaddle() {
         return $model$Ball$stickedPaddle;
    }
    
    @ScriptPrivate
    public Paddle set$model$Ball$stickedPaddle(Paddle val) {
         $model$Ball$stickedPaddle = val;
         flags |= (1<<10);
         return $model$Ball$stickedPaddle;
    }
    
    @ScriptPrivate
    public ObjectVariable<Paddle> loc$model$Ball$stickedPaddle() {
        return ObjectVariable.make($model$Ball$stickedPaddle);
    }
    
    @ScriptPrivate
    public float get$model$Ball$stickedOffet() {
         return $model$Ball$stickedOffet;
    }
    
    @ScriptPrivate
    public float set$model$Ball$stickedOffet(float val) {
         $model$Ball$stickedOffet = val;
         flags |= (1<<11);
         return $model$Ball$stickedOffet;
    }
    
    @ScriptPrivate
    public FloatVariable loc$model$Ball$stickedOffet() {
        return FloatVariable.make($model$Ball$stickedOffet);
    }
    
    @Static
    @Def
    @ScriptPrivate
    public static int get$DEFAULTRADIUS() {
         return $DEFAULTRADIUS;
    }
    
    @Static
    @Def
    @ScriptPrivate
    public static int set$DEFAULTRADIUS(int val) {
         $DEFAULTRADIUS = val;
         return val;
    }
    
    @Static
    @Def
    @ScriptPrivate
    public static IntVariable loc$DEFAULTRADIUS() {
        return IntVariable.make($DEFAULTRADIUS);
    }
    /**
     * Class-wide radius that applyDefaults$ gives any Ball whose radius was not assigned. The
     * static block sets it to 10 when the class loads.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULTRADIUS")
    public static int $DEFAULTRADIUS = 0;
    
    static {
        set$DEFAULTRADIUS(10);
    }
    
    /**
     * Maps an absolute variable index back to this class's bit with offset = varNum - (VCNT$ -
     * 12), and sends lower indexes to the parent. For dx at VCNT$-8, the offset is 4, so bit 4 is
     * tested. All 12 bits fit in the single int word.
     */
    @Override
    public boolean isInitialized$(final int varNum) {
        int offset = varNum - (Ball.VCNT$ - 12);
        if (offset < 0) {
            return super.isInitialized$(varNum);
        } else {
            int bits = offset & 31;
            int word = flags;
            return (word & (1<<bits)) != 0;
        }
    }
    
    @Override
    public void applyDefaults$(final int varNum) {
        switch (varNum - Ball.VCNT$) {
            case -12:
                if ((flags&(1<<0)) == 0) if (loc$x != null) loc$x.setDefault(); else this.set$x($x);
                return;
            case -11:
                if ((flags&(1<<1)) == 0) if (loc$y != null) loc$y.setDefault(); else this.set$y($y);
                return;
            case -10:
                if ((flags&(1<<2)) == 0) this.set$radius(get$DEFAULTRADIUS());
                return;
            case -9:
                return;
            case -8:
                if ((flags&(1<<4)) == 0) if (loc$dx != null) loc$dx.setDefault(); else this.set$dx($dx);
                return;
            case -7:
                if ((flags&(1<<5)) == 0) if (loc$dy != null) loc$dy.setDefault(); else this.set$dy($dy);
                return;
            case -6:
                if ((flags&(1<<6)) == 0) this.set$ghost(false);
                return;
            case -5:
                if ((flags&(1<<7)) == 0) this.set$dynamite(false);
                return;
            case -4:
                if ((flags&(1<<8)) == 0) if (loc$angle != null) loc$angle.setDefault(); else this.set$angle($angle);
                return;
            case -3:
                if ((flags&(1<<9)) == 0) if (loc$speed != null) loc$speed.setDefault(); else this.set$speed($speed);
                return;
            case -2:
                if ((flags&(1<<10)) == 0) this.set$model$Ball$stickedPaddle($model$Ball$stickedPaddle);
                return;
            case -1:
                if ((flags&(1<<11)) == 0) this.set$model$Ball$stickedOffet($model$Ball$stickedOffet);
                return;
            default:
                super.applyDefaults$(varNum);
        }
    }
    
    @Override
    public Location loc$(final int varNum) {
        switch (varNum - Ball.VCNT$) {
            case -12:
                return loc$x();
            case -11:
                return loc$y();
            case -10:
                return loc$radius();
            case -9:
                return loc$onCollision();
            case -8:
                return loc$dx();
            case -7:
                return loc$dy();
            case -6:
                return loc$ghost();
            case -5:
                return loc$dynamite();
            case -4:
                return loc$angle();
            case -3:
                return loc$speed();
            case -2:
                return loc$model$Ball$stickedPaddle();
            case -1:
                return loc$model$Ball$stickedOffet();
            default:
                return super.loc$(varNum);
        }
    }

    // Replays the angle (id 0) and speed (id 1) triggers once the variable is bound to a location.
    private static class BallChangeListener<T> extends SBECL<T> {
        
        /**
         * Case 0 repeats set$angle's folding and dx/dy update. Its folding call to set$angle
         * writes through the location, so it re-enters this listener with the folded value.
         */
        @Override
        public void onChange(float oldValue, float newValue) {
            switch (id) {
            case 0:
                {
                    final model.Ball __FX_Functions_receiver$var_2 = (model.Ball) arg$0;
                    final float newvalue = newValue;
                    {
                        if (newvalue > 180) {
                            __FX_Functions_receiver$var_2.set$angle(__FX_Functions_receiver$var_2.get$angle() - 360);
                        }
                        if (newvalue < -180) {
                            __FX_Functions_receiver$var_2.set$angle(__FX_Functions_receiver$var_2.get$angle() + 360);
                        }
                        __FX_Functions_receiver$var_2.set$dx((float)(__FX_Functions_receiver$var_2.get$speed() * java.lang.Math.cos(-__FX_Functions_receiver$var_2.get$angle() / 180 * java.lang.Math.PI)));
                        __FX_Functions_receiver$var_2.set$dy((float)(__FX_Functions_receiver$var_2.get$speed() * java.lang.Math.sin(-__FX_Functions_receiver$var_2.get$angle() / 180 * java.lang.Math.PI)));
                    }
                }
                break;
            // Case 1 mirrors set$speed's rescaling, taking the old speed from the change event
            // because the location already holds the new value.
            case 1:
                {
                    final model.Ball __FX_Functions_receiver$var_2 = (model.Ball) arg$0;
                    final float oldSpeed = oldValue;
                    final float newSpeed = newValue;
                    {
                        if (oldSpeed != 0) {
                            __FX_Functions_receiver$var_2.set$dx(__FX_Functions_receiver$var_2.get$dx() / oldSpeed * newSpeed);
                        } else {
                            __FX_Functions_receiver$var_2.set$dx((float)(__FX_Functions_receiver$var_2.get$speed() * java.lang.Math.cos(-__FX_Functions_receiver$var_2.get$angle() / 180 * java.lang.Math.PI)));
                        }
                        if (oldSpeed != 0) {
                            __FX_Functions_receiver$var_2.set$dy(__FX_Functions_receiver$var_2.get$dy() / oldSpeed * newSpeed);
                        } else {
                            __FX_Functions_receiver$var_2.set$dy((float)(__FX_Functions_receiver$var_2.get$speed() * java.lang.Math.sin(-__FX_Functions_receiver$var_2.get$angle() / 180 * java.lang.Math.PI)));
                        }
                    }
                }
                break;
            default:
                super.onChange(oldValue, newValue);
            }
        }
        
        private BallChangeListener(final int id, final Object target, final Object extra, final Object[] moreArgs) {
            super(id, target, extra, moreArgs);
        }
        
        public void compute() {
        }

    }
    
    /**
     * Adds triggers, then applies defaults, then completes, in that order. Ball(boolean) skips
     * this method, so it runs only when a caller invokes it.
     */
    public void initialize$() {
        this.addTriggers$();
        this.applyDefaults$();
        this.complete$();
    }
    
    /**
     * Builds the object with the non-initializing constructor and then initializes it, so a Ball
     * made this way has its defaults applied, including radius 10.
     */
    public Ball() {
        this(false);
        initialize$();
    }
    
    /**
     * Leaves the object uninitialized. Until initialize$ runs, radius stays 0 and the angle and
     * speed triggers have not computed dx and dy.
     */
    public Ball(final boolean flag$ignore) {
        super(flag$ignore);
    }

}
