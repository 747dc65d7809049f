/*
 * Runs a brick-breaking game: a repeating 10 ms timeline moves every ball and falling goody and
 * runs wall, brick and paddle collision checks on each, while a second repeating 20 s timeline
 * adds 0.1 to each ball's speed. Those checks change score, lives, level and state: losing the
 * last ball calls killed, which reloads one ball on the paddle or sets GAMEOVER, and clearing the
 * last brick calls levelCompleted, which loads the next level or sets END. The paddle's x is bound
 * to paddlex, and a clamp keeps the paddle inside the field width. Callers drive play with start
 * (reset, then resume), pause, resume, movePaddle and freeStickedBalls. Each variable follows the
 * JavaFX runtime scheme: it has a variable number, a flag bit in VFLGS$0, and plain storage that
 * may be replaced by a Location created on demand.
 */
package control;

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
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;

import model.Ball;
import model.Brick;
import model.BrickType;
import model.Field;
import model.GameState;
import model.Goody;
import model.GoodyType;
import model.Paddle;

/**
 * Game logic of the bricks game: moves balls and goodies and handles their collisions.
 */
@Public
public class GameLogic extends FXBase implements FXObject {
    /**
     * Minus one means the variable count is not yet computed. VCNT$() replaces it and also
     * overwrites the VOFF$ values below, which start as 0 to 17, with offsets placed after the
     * variables of FXBase.
     */
    public static int VCNT$ = -1;
    public static int VOFF$control$GameLogic$LEVELS = 0;
    public static int VOFF$control$GameLogic$LIVES = 1;
    public static int VOFF$control$GameLogic$INITANGLE = 2;
    public static int VOFF$control$GameLogic$INITSPEED = 3;
    public static int VOFF$control$GameLogic$GOODYCHANCE = 4;
    public static int VOFF$score = 5;
    public static int VOFF$lives = 6;
    public static int VOFF$level = 7;
    public static int VOFF$state = 8;
    public static int VOFF$fieldWidth = 9;
    public static int VOFF$fieldHeight = 10;
    public static int VOFF$control$GameLogic$stickedBalls = 11;
    public static int VOFF$control$GameLogic$paddlex = 12;
    public static int VOFF$control$GameLogic$paddle = 13;
    public static int VOFF$control$GameLogic$balls = 14;
    public static int VOFF$field = 15;
    public static int VOFF$control$GameLogic$anim = 16;
    public static int VOFF$control$GameLogic$speedup = 17;
    /**
     * One bit per variable of this class, at the variable's position after the FXBase variables:
     * bit 0x1 for LEVELS up to 0x20000 for speedup. A setter sets its bit, isInitialized$ reads
     * it, and applyDefaults$ skips a default when the bit is already set.
     */
    int VFLGS$0 = 0;
    /**
     * Number of levels; levelCompleted sets END once level goes above it. applyDefaults$ sets it
     * to 5.
     */
    @Def
    @ScriptPrivate
    @SourceName("LEVELS")
    public int $control$GameLogic$LEVELS = 0;
    /**
     * Lives given by reset at the start of a game; applyDefaults$ sets it to 3.
     */
    @Def
    @ScriptPrivate
    @SourceName("LIVES")
    public int $control$GameLogic$LIVES = 0;
    /**
     * Angle in degrees given to each new ball by initBalls; applyDefaults$ sets it to 75.
     */
    @Def
    @ScriptPrivate
    @SourceName("INITANGLE")
    public int $control$GameLogic$INITANGLE = 0;
    /**
     * Speed of each new ball, and the divisor in the brick score of hitBrick, so a ball at this
     * speed scores a brick's plain points. applyDefaults$ sets it to 3.
     */
    @Def
    @ScriptPrivate
    @SourceName("INITSPEED")
    public int $control$GameLogic$INITSPEED = 0;
    /**
     * Passed to Field.loadLevel along with the level number whenever a level is loaded;
     * applyDefaults$ sets it to 0.1.
     */
    @Def
    @ScriptPrivate
    @SourceName("GOODYCHANCE")
    public float $control$GameLogic$GOODYCHANCE = 0.0F;
    /**
     * Holds the score only until loc$score() creates the Location below; after that get$score and
     * set$score go through the Location and this field is not read.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("score")
    public int $score = 0;
    /**
     * Created on demand by loc$score(), seeded from $score if the score was already set.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("score")
    public IntVariable loc$score;
    /**
     * Plain storage for lives until loc$lives() creates its Location; killed and goodies change it
     * through set$lives.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("lives")
    public int $lives = 0;
    @PublicReadable
    @ScriptPrivate
    @SourceName("lives")
    public IntVariable loc$lives;
    /**
     * Plain storage for the current level number until loc$level() creates its Location.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("level")
    public int $level = 0;
    @PublicReadable
    @ScriptPrivate
    @SourceName("level")
    public IntVariable loc$level;
    /**
     * Plain storage for the state; loc$state() moves the value into its Location and sets this
     * field to null.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("state")
    public GameState $state = null;
    @PublicReadable
    @ScriptPrivate
    @SourceName("state")
    public ObjectVariable<GameState> loc$state;
    /**
     * Given when the object is created; used for the paddlex default and the field's width.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("fieldWidth")
    public double $fieldWidth = 0.0;
    /**
     * Given when the object is created; sets the field height, the paddle's y, and the radius and
     * start height of each new ball.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("fieldHeight")
    public double $fieldHeight = 0.0;
    /**
     * Balls held on the paddle: stickBall appends, and freeStickedBalls frees each one and then
     * empties the sequence.
     */
    @ScriptPrivate
    @SourceName("stickedBalls")
    public SequenceVariable<Ball> loc$control$GameLogic$stickedBalls = SequenceVariable.make(TypeInfo.getTypeInfo());
    /**
     * Target x of the paddle; the paddle's x is bound to this value, and the clamp code treats it
     * as the paddle's centre, half its width from each edge.
     */
    @ScriptPrivate
    @SourceName("paddlex")
    public float $control$GameLogic$paddlex = 0.0F;
    @ScriptPrivate
    @SourceName("paddlex")
    public FloatVariable loc$control$GameLogic$paddlex;
    /**
     * Built by applyDefaults$ with x bound to paddlex and y at fieldHeight minus 30.
     */
    @Def
    @ScriptPrivate
    @SourceName("paddle")
    public Paddle $control$GameLogic$paddle = null;
    /**
     * Balls in play. The 10 ms timeline walks this sequence each tick, and the field's balls are
     * bound to it.
     */
    @ScriptPrivate
    @SourceName("balls")
    public SequenceVariable<Ball> loc$control$GameLogic$balls = SequenceVariable.make(TypeInfo.getTypeInfo());
    /**
     * Built by applyDefaults$ with this paddle, this ball sequence and the field size; it holds
     * the bricks and the falling goodies.
     */
    @Def
    @Public
    @SourceName("field")
    public Field $field = null;
    /**
     * Repeating 10 ms timeline that moves and checks balls and goodies; reset and levelCompleted
     * stop it, resume plays it.
     */
    @Def
    @ScriptPrivate
    @SourceName("anim")
    public Timeline $control$GameLogic$anim = null;
    /**
     * Repeating 20 s timeline that speeds up every ball; it is started and stopped together with
     * anim.
     */
    @Def
    @ScriptPrivate
    @SourceName("speedup")
    public Timeline $control$GameLogic$speedup = null;
    /**
     * Init maps for the classes this object builds, made on first use by the GETMAP$ methods below
     * and then cached. Entries 1 to n mark the listed variables in order; the build loops treat
     * any other entry as a variable that keeps its default.
     */
    static short[] MAP$model$Field;
    static short[] MAP$javafx$animation$Timeline;
    static short[] MAP$model$Ball;
    static short[] MAP$model$Paddle;
    static short[] MAP$javafx$animation$KeyFrame;

    // check if ball hits a wall
    @ScriptPrivate
    public void checkWallCollision(Ball ball) {
        // A ball bounces off a side wall when its centre is less than one radius from either edge.
        // Example: field width 400 and radius 5 give a bounce for x below 5 or above 395.
        if (((ball != null ? ball.get$x() : 0.0F) < (ball != null ? ball.get$radius() : 0.0F) || (ball != null
                ? ball.get$x() : 0.0F)
                > (get$field() != null ? get$field().get$width() : 0.0F) - (ball != null ? ball.get$radius() : 0.0F))
                && ball != null) {
            ball.vertCollision(); //hit vertical wall
        }
        // The top counts the same way: y below the radius means the ball's top edge is past the
        // top of the field.
        if ((ball != null ? ball.get$y() : 0.0F) < (ball != null ? ball.get$radius() : 0.0F) && ball != null) {
            ball.horCollision(); //hit top
        }
        // The bottom is not a wall: a ball counts as lost only once its centre is more than one
        // radius below the field height, so for height 600 and radius 5 when y exceeds 605.
        if ((ball != null ? ball.get$y() : 0.0F)
                > (get$field() != null ? get$field().get$height() : 0.0F) + (ball != null ? ball.get$radius() : 0.0F)) {
            //ball just disappeared on the bottom
            loc$control$GameLogic$balls().deleteValue(ball);
            // A life is lost only when no ball is left, so after TRIPPLEBALLS the player can drop
            // all but one ball with no penalty.
            if (Sequences.size(loc$control$GameLogic$balls().getAsSequence()) == 0) {
                killed();
            }
        }
    }

    // check if goody hits a wall
    @ScriptPrivate
    public void checkWallCollision(Goody goody) {
        // A goody is removed once its y is more than its own height below the field bottom. With
        // no field, the delete targets a new empty sequence, so nothing changes.
        if ((goody != null ? goody.get$y() : 0.0F)
                > (get$field() != null ? get$field().get$height() : 0.0F) + (goody != null ? goody.get$height() : 0.0F)) {
            //goody just disappeared on the bottom
            (get$field() != null ? get$field().loc$movingGoodies()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                    .deleteValue(goody);
        }
    }

    // check if ball hits the paddle
    @ScriptPrivate
    public void checkPaddleCollision(Ball ball) {
        //check flat area of paddle
        if ((ball != null ? ball.get$y() : 0.0F) > (get$control$GameLogic$paddle() != null
                ? get$control$GameLogic$paddle().get$top() : 0.0F) - (ball != null ? ball.get$radius() : 0.0F) && (ball
                != null ? ball.get$y() : 0.0F)
                < (get$control$GameLogic$paddle() != null ? get$control$GameLogic$paddle().get$y() : 0.0F) && (ball
                != null ? ball.get$x() : 0.0F) > (get$control$GameLogic$paddle() != null
                ? get$control$GameLogic$paddle().get$left() : 0.0F) - ((get$control$GameLogic$paddle() != null
                ? get$control$GameLogic$paddle().get$top() : 0.0F) - (ball != null ? ball.get$y() : 0.0F)) && (ball
                != null ? ball.get$x() : 0.0F) < (get$control$GameLogic$paddle() != null
                ? get$control$GameLogic$paddle().get$right() : 0.0F) + ((get$control$GameLogic$paddle() != null
                ? get$control$GameLogic$paddle().get$top() : 0.0F) - (ball != null ? ball.get$y() : 0.0F))) {
            //set new angle: straight up, adjusted left/right by the hit offset
            float offset = 0.0F;
            // This branch is entered when the ball's centre lies between one radius above the
            // paddle top and the paddle's y, and horizontally within the paddle widened on each
            // side by top minus y. Just above the top that widening is between zero and one
            // radius, so a ball near a corner still counts as hitting the flat part; below the top
            // it narrows. Offset is positive when the ball is left of the paddle centre.
            offset = (get$control$GameLogic$paddle() != null ? get$control$GameLogic$paddle().get$x() : 0.0F)
                    - (ball != null ? ball.get$x() : 0.0F);
            // Offset over width times 120 plus 90 gives an angle from 90 at the centre to 30 or
            // 150 at half a width off. Example: paddle width 80 and a ball 20 left of centre give
            // 20 / 80 * 120 + 90 = 120.
            float newAngle = offset
                    / (get$control$GameLogic$paddle() != null ? get$control$GameLogic$paddle().get$width() : 0.0F)
                    * 2.0F * 60.0F + 90.0F;
            if (ball != null) {
                ball.set$angle(newAngle);
            }
            // With a sticky paddle the ball is also held on it after the new angle is set, and
            // stays there until freeStickedBalls.
            if (get$control$GameLogic$paddle() != null && get$control$GameLogic$paddle().get$isSticky()) {
                stickBall(ball); //sticky mode
            }
            // Returning here stops the side checks below, so one paddle contact changes the ball
            // only once per tick.
            return;
        }
        //collision with left part of paddle
        if ((ball != null ? ball.get$x() : 0.0F) > (get$control$GameLogic$paddle() != null
                ? get$control$GameLogic$paddle().get$left() : 0.0F) - (ball != null ? ball.get$radius() : 0.0F) && (ball
                != null ? ball.get$y() : 0.0F) > (get$control$GameLogic$paddle() != null
                ? get$control$GameLogic$paddle().get$top() : 0.0F) - ((get$control$GameLogic$paddle() != null
                ? get$control$GameLogic$paddle().get$left() : 0.0F) - (ball != null ? ball.get$x() : 0.0F)) && (ball
                != null ? ball.get$y() : 0.0F) < (get$control$GameLogic$paddle() != null
                ? get$control$GameLogic$paddle().get$bottom() : 0.0F) + ((get$control$GameLogic$paddle() != null
                ? get$control$GameLogic$paddle().get$left() : 0.0F) - (ball != null ? ball.get$x() : 0.0F))) {
            // Left side: the ball's centre is past the paddle's left edge minus one radius, and
            // its y lies between top and bottom widened by how far the ball is left of that edge.
            // The bounce reverses only the horizontal direction.
            if (ball != null) {
                ball.vertCollision();
            }
            return;
        }
        //collision with right part of paddle
        if ((ball != null ? ball.get$x() : 0.0F) < (get$control$GameLogic$paddle() != null
                ? get$control$GameLogic$paddle().get$right() : 0.0F) + (ball != null ? ball.get$radius() : 0.0F)
                && (ball != null ? ball.get$y() : 0.0F) > (get$control$GameLogic$paddle() != null
                ? get$control$GameLogic$paddle().get$top() : 0.0F) - ((ball != null ? ball.get$x() : 0.0F)
                - (get$control$GameLogic$paddle() != null ? get$control$GameLogic$paddle().get$right() : 0.0F)) && (ball
                != null ? ball.get$y() : 0.0F) < (get$control$GameLogic$paddle() != null
                ? get$control$GameLogic$paddle().get$bottom() : 0.0F) + ((ball != null ? ball.get$x() : 0.0F)
                - (get$control$GameLogic$paddle() != null ? get$control$GameLogic$paddle().get$right() : 0.0F))) {
            // Right side, mirrored: the centre is within one radius right of the paddle's right
            // edge and y is inside the band widened by the distance past that edge.
            if (ball != null) {
                ball.vertCollision();
            }
            return;
        }
    }

    // check if goody hits the paddle
    @ScriptPrivate
    public void checkPaddleCollision(Goody goody) {
        // Boxes overlap when the goody, with its x and y taken as its top-left corner, reaches
        // into the paddle's left, right, top and bottom bounds; any overlap counts as a catch.
        if ((goody != null ? goody.get$y() : 0.0F) > (get$control$GameLogic$paddle() != null
                ? get$control$GameLogic$paddle().get$top() : 0.0F) - (goody != null ? goody.get$height() : 0.0F)
                && (goody != null ? goody.get$y() : 0.0F)
                < (get$control$GameLogic$paddle() != null ? get$control$GameLogic$paddle().get$bottom() : 0.0F)
                && (goody != null ? goody.get$x() : 0.0F) > (get$control$GameLogic$paddle() != null
                ? get$control$GameLogic$paddle().get$left() : 0.0F) - (goody != null ? goody.get$width() : 0.0F)
                && (goody != null ? goody.get$x() : 0.0F)
                < (get$control$GameLogic$paddle() != null ? get$control$GameLogic$paddle().get$right() : 0.0F)) {
            // Every caught goody adds its type's points before its effect is applied; a goody
            // without a type adds nothing.
            int oldScore = get$score();
            GoodyType goodyType = goody != null ? goody.get$type() : null;
            // The effect checks below are separate ifs on the same type, so exactly the branch
            // matching the type runs, and the goody is removed from the falling list at the end in
            // every case.
            set$score(oldScore + (goodyType != null ? goodyType.points : 0));
            //perform action
            if (Checks.equals(goody != null ? goody.get$type() : null, GoodyType.PADDLEGROW)
                    && get$control$GameLogic$paddle() != null) {
                get$control$GameLogic$paddle().grow();
            }
            if (Checks.equals(goody != null ? goody.get$type() : null, GoodyType.PADDLESHRINK)
                    && get$control$GameLogic$paddle() != null) {
                get$control$GameLogic$paddle().shrink();
            }
            // LIFEUP and LIFEDOWN change lives by one directly, without calling killed.
            if (Checks.equals(goody != null ? goody.get$type() : null, GoodyType.LIFEUP)) {
                set$lives(get$lives() + 1);
            }
            if (Checks.equals(goody != null ? goody.get$type() : null, GoodyType.LIFEDOWN)) {
                set$lives(get$lives() - 1);
            }
            // Stickiness set here stays until the paddle is reset, which reset and levelCompleted
            // do.
            if (Checks.equals(goody != null ? goody.get$type() : null, GoodyType.STICKYPADDLE)
                    && get$control$GameLogic$paddle() != null) {
                get$control$GameLogic$paddle().set$isSticky(true);
            }
            if (Checks.equals(goody != null ? goody.get$type() : null, GoodyType.TRIPPLEBALLS)) {
                //every ball gets two companions, one turned by +120 and one by -120 degrees
                SequenceVariable<Ball> newBalls = SequenceVariable.make(TypeInfo.getTypeInfo());
                // NewBalls starts as a copy of the current balls, and two copies per ball are
                // appended; the result is written back only once at the end, so the loop walks
                // just the original balls. Example: two balls become six.
                newBalls.setAsSequence(loc$control$GameLogic$balls().getAsSequence());
                Sequence<? extends Ball> ballSeq = loc$control$GameLogic$balls().getAsSequence();
                int ballCount = Sequences.size(ballSeq);
                for (int i = 0; i < ballCount; i++) {
                    Ball ball = (Ball) ballSeq.get(i);
                    float angle = 0.0F;
                    // The first copy turns 120 degrees. An angle within 20 degrees below 0 or 180
                    // is moved 20 further down, and one within 20 above is moved 20 further up.
                    // Example: 75 becomes 195, which lies between 180 and 200, so it ends at 215;
                    // 50 becomes 170 and ends at 150. Angles are not brought into 0 to 360, so 370
                    // passes unchanged, and exactly 180 is left as is.
                    angle = (ball != null ? ball.get$angle() : 0.0F) + 120.0F;
                    if (angle > -20.0F && angle < 0.0F || angle > 160.0F && angle < 180.0F) {
                        angle -= 20.0F;
                    }
                    if (angle > 0.0F && angle < 20.0F || angle > 180.0F && angle < 200.0F) {
                        angle += 20.0F;
                    }
                    // Built in the runtime's init order: construct without initialising, add
                    // triggers, set each variable the map lists and apply defaults to the rest,
                    // then complete. The same order builds the first ball, the paddle, the field
                    // and the timelines below.
                    Ball leftBall = new Ball(true);
                    leftBall.addTriggers$();
                    int leftCount = leftBall.count$();
                    short[] leftMap = GETMAP$model$Ball();
                    for (int j = 0; j < leftCount; j++) {
                        switch (leftMap[j]) {
                            case 1:
                                {
                                    leftBall.set$x(ball != null ? ball.get$x() : 0.0F);
                                    break;
                                }
                            case 2:
                                {
                                    leftBall.set$y(ball != null ? ball.get$y() : 0.0F);
                                    break;
                                }
                            case 3:
                                {
                                    leftBall.set$radius(ball != null ? ball.get$radius() : 0);
                                    break;
                                }
                            case 4:
                                {
                                    // The copy keeps position, radius, speed, ghost and dynamite.
                                    // Only the angle differs: 120 degrees more than the original,
                                    // pushed away from the horizontal above.
                                    leftBall.set$angle(angle);
                                    break;
                                }
                            case 5:
                                {
                                    leftBall.set$speed(ball != null ? ball.get$speed() : 0.0F);
                                    break;
                                }
                            case 6:
                                {
                                    leftBall.set$ghost(ball != null ? ball.get$ghost() : false);
                                    break;
                                }
                            case 7:
                                {
                                    leftBall.set$dynamite(ball != null ? ball.get$dynamite() : false);
                                    break;
                                }
                            default:
                                leftBall.applyDefaults$(j);
                                break;
                        }
                    }
                    leftBall.complete$();
                    newBalls.insert(leftBall);
                    // The second copy turns 120 degrees the other way, with the same push away
                    // from the horizontal. Example: 130 becomes 10, which lies between 0 and 20,
                    // so it ends at 30; 75 becomes -45 and is kept.
                    angle = (ball != null ? ball.get$angle() : 0.0F) - 120.0F;
                    if (angle > -20.0F && angle < 0.0F || angle > 160.0F && angle < 180.0F) {
                        angle -= 20.0F;
                    }
                    if (angle > 0.0F && angle < 20.0F || angle > 180.0F && angle < 200.0F) {
                        angle += 20.0F;
                    }
                    Ball rightBall = new Ball(true);
                    rightBall.addTriggers$();
                    int rightCount = rightBall.count$();
                    short[] rightMap = GETMAP$model$Ball();
                    for (int k = 0; k < rightCount; k++) {
                        switch (rightMap[k]) {
                            case 1:
                                {
                                    rightBall.set$x(ball != null ? ball.get$x() : 0.0F);
                                    break;
                                }
                            case 2:
                                {
                                    rightBall.set$y(ball != null ? ball.get$y() : 0.0F);
                                    break;
                                }
                            case 3:
                                {
                                    rightBall.set$radius(ball != null ? ball.get$radius() : 0);
                                    break;
                                }
                            case 4:
                                {
                                    // The second copy is the same as the first but turned 120
                                    // degrees the other way, pushed away from the horizontal.
                                    rightBall.set$angle(angle);
                                    break;
                                }
                            case 5:
                                {
                                    rightBall.set$speed(ball != null ? ball.get$speed() : 0.0F);
                                    break;
                                }
                            case 6:
                                {
                                    rightBall.set$ghost(ball != null ? ball.get$ghost() : false);
                                    break;
                                }
                            case 7:
                                {
                                    rightBall.set$dynamite(ball != null ? ball.get$dynamite() : false);
                                    break;
                                }
                            default:
                                rightBall.applyDefaults$(k);
                                break;
                        }
                    }
                    rightBall.complete$();
                    newBalls.insert(rightBall);
                }
                // One write-back replaces the ball sequence, and the field's bound ball sequence
                // follows it.
                loc$control$GameLogic$balls().setAsSequence(newBalls.getAsSequence());
            }
            // GHOSTBALL marks every ball now in play as ghost; balls created later by initBalls
            // take the Ball default instead.
            if (Checks.equals(goody != null ? goody.get$type() : null, GoodyType.GHOSTBALL)) {
                Sequence<? extends Ball> ballSeq = loc$control$GameLogic$balls().getAsSequence();
                int ballCount = Sequences.size(ballSeq);
                for (int i = 0; i < ballCount; i++) {
                    Ball ball = (Ball) ballSeq.get(i);
                    if (ball != null) {
                        ball.set$ghost(true);
                    }
                }
            }
            // NOGOHSTBALL clears the ghost flag on every ball in play.
            if (Checks.equals(goody != null ? goody.get$type() : null, GoodyType.NOGOHSTBALL)) {
                Sequence<? extends Ball> ballSeq = loc$control$GameLogic$balls().getAsSequence();
                int ballCount = Sequences.size(ballSeq);
                for (int i = 0; i < ballCount; i++) {
                    Ball ball = (Ball) ballSeq.get(i);
                    if (ball != null) {
                        ball.set$ghost(false);
                    }
                }
            }
            // DYNAMITE sets the flag that lets a ball skip its bounce on a brick with one hit
            // left.
            if (Checks.equals(goody != null ? goody.get$type() : null, GoodyType.DYNAMITE)) {
                Sequence<? extends Ball> ballSeq = loc$control$GameLogic$balls().getAsSequence();
                int ballCount = Sequences.size(ballSeq);
                for (int i = 0; i < ballCount; i++) {
                    Ball ball = (Ball) ballSeq.get(i);
                    if (ball != null) {
                        ball.set$dynamite(true);
                    }
                }
            }
            // NODYNAMITE clears that flag on every ball in play.
            if (Checks.equals(goody != null ? goody.get$type() : null, GoodyType.NODYNAMITE)) {
                Sequence<? extends Ball> ballSeq = loc$control$GameLogic$balls().getAsSequence();
                int ballCount = Sequences.size(ballSeq);
                for (int i = 0; i < ballCount; i++) {
                    Ball ball = (Ball) ballSeq.get(i);
                    if (ball != null) {
                        ball.set$dynamite(false);
                    }
                }
            }
            // FASTBALL multiplies each ball's speed by 1.5, e.g. 3 becomes 4.5; SLOWBALL divides
            // by 1.5, so the two cancel apart from float rounding.
            if (Checks.equals(goody != null ? goody.get$type() : null, GoodyType.FASTBALL)) {
                Sequence<? extends Ball> ballSeq = loc$control$GameLogic$balls().getAsSequence();
                int ballCount = Sequences.size(ballSeq);
                for (int i = 0; i < ballCount; i++) {
                    Ball ball = (Ball) ballSeq.get(i);
                    if (ball != null) {
                        ball.set$speed((ball != null ? ball.get$speed() : 0.0F) * 1.5F);
                    }
                }
            }
            if (Checks.equals(goody != null ? goody.get$type() : null, GoodyType.SLOWBALL)) {
                Sequence<? extends Ball> ballSeq = loc$control$GameLogic$balls().getAsSequence();
                int ballCount = Sequences.size(ballSeq);
                for (int i = 0; i < ballCount; i++) {
                    Ball ball = (Ball) ballSeq.get(i);
                    if (ball != null) {
                        ball.set$speed((ball != null ? ball.get$speed() : 0.0F) / 1.5F);
                    }
                }
            }
            (get$field() != null ? get$field().loc$movingGoodies()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                    .deleteValue(goody); // delete goody only
        }
    }

    /**
     * Maps the ball's bounding box to grid cells: columns from x minus and plus the radius over
     * the field width times COLS, rows the same way with y, height and ROWS, each cut toward zero.
     * Example: width 400, COLS 10, x 78 and radius 5 give columns 1 and 2. The pair is then
     * ordered so that first is the cell at the leading edge of the motion, and only bricks in that
     * direction are checked.
     */
    @ScriptPrivate
    public void checkBrickCollision(Ball ball) {
        Brick brick = null;
        int secondRow = 0;
        int firstRow = 0;
        int secondCol = 0;
        int firstCol = 0;
        // Each value is a cell index from the float position cut to an int; a position a little
        // left of or above zero also gives index 0.
        firstCol = (int) (((ball != null ? ball.get$x() : 0.0F)
                - (ball != null ? ball.get$radius() : 0.0F)) / (get$field() != null ? get$field().get$width() : 0.0F)
                * Field.get$COLS());
        secondCol = (int) (((ball != null ? ball.get$x() : 0.0F)
                + (ball != null ? ball.get$radius() : 0.0F)) / (get$field() != null ? get$field().get$width() : 0.0F)
                * Field.get$COLS());
        firstRow = (int) (((ball != null ? ball.get$y() : 0.0F)
                - (ball != null ? ball.get$radius() : 0.0F)) / (get$field() != null ? get$field().get$height() : 0.0F)
                * Field.get$ROWS());
        secondRow = (int) (((ball != null ? ball.get$y() : 0.0F)
                + (ball != null ? ball.get$radius() : 0.0F)) / (get$field() != null ? get$field().get$height() : 0.0F)
                * Field.get$ROWS());
        //check in correct direction only
        if ((ball != null ? ball.get$dx() : 0.0F) > 0.0F) {
            // When moving right the right edge leads, so the columns swap; in the example above
            // firstCol becomes 2, the cell being entered. Moving left or straight up or down keeps
            // x minus radius first.
            int temp = 0;
            temp = firstCol;
            firstCol = secondCol;
            secondCol = temp;
        }
        if ((ball != null ? ball.get$dy() : 0.0F) > 0.0F) {
            // Rows swap the same way when the ball moves down, so firstRow is the row the ball is
            // entering.
            int temp = 0;
            temp = firstRow;
            firstRow = secondRow;
            secondRow = temp;
        }
        // With the whole ball inside one cell no cell border is crossed, so no brick is checked,
        // even if that cell holds one.
        if (firstCol == secondCol && firstRow == secondRow) {
            return; //same brick
        }
        // The brick in the leading cell, or null when that cell is empty.
        brick = get$field() != null ? get$field().getBrick(firstRow, firstCol) : null;
        // Spanning two rows in one column means the ball meets the brick on its top or bottom
        // face, so the vertical direction reverses.
        if (firstCol == secondCol && firstRow != secondRow && brick != null) {
            horBrickCollision(ball, brick);
        }
        // Spanning two columns in one row means the ball meets the brick on a side face, so the
        // horizontal direction reverses.
        if (firstCol != secondCol && firstRow == secondRow && brick != null) {
            vertBrickCollision(ball, brick);
        }
        //ball overlaps two columns and two rows
        if (firstCol != secondCol && firstRow != secondRow) {
            // The ball's box covers four cells here. Its two neighbours are checked first, and the
            // diagonal cell only when both are empty.
            Brick vertBrick = null;
            Brick horBrick = null;
            // HorBrick sits in the leading column but the trailing row, beside the ball, so it is
            // met on a side face and goes to vertBrickCollision; vertBrick sits in the leading row
            // but the trailing column, above or below, and goes to horBrickCollision.
            horBrick = get$field() != null ? get$field().getBrick(secondRow, firstCol) : null;
            vertBrick = get$field() != null ? get$field().getBrick(firstRow, secondCol) : null;
            // With both neighbours empty only the corner cell can be touched.
            if (vertBrick == null && horBrick == null) { //diagonal collision only
                Brick diagBrick = null;
                diagBrick = get$field() != null ? get$field().getBrick(firstRow, firstCol) : null;
                if (diagBrick != null) {
                    float dy = 0.0F;
                    float dx = 0.0F;
                    // Dx and dy measure how far the ball's centre lies beyond the brick's side
                    // edges and its top or bottom edge: the distance to the cell centre minus half
                    // a cell. Example: cells 40 by 20, brick at column 2 and row 3 with centre
                    // 100, 70, ball at 117, 83: dx is 17 minus 20, so -3, and dy is 13 minus 10,
                    // so 3.
                    dx = javafx.util.Math.abs((ball != null ? ball.get$x() : 0.0F) - ((diagBrick != null
                            ? diagBrick.get$col() : 0.0F) + 0.5F)
                            * (get$field() != null ? get$field().get$width() : 0.0F) / Field.get$COLS())
                            - (get$field() != null ? get$field().get$width() : 0.0F) / Field.get$COLS() / 2.0F;
                    dy = javafx.util.Math.abs((ball != null ? ball.get$y() : 0.0F) - ((diagBrick != null
                            ? diagBrick.get$row() : 0.0F) + 0.5F)
                            * (get$field() != null ? get$field().get$height() : 0.0F) / Field.get$ROWS())
                            - (get$field() != null ? get$field().get$height() : 0.0F) / Field.get$ROWS() / 2.0F;
                    //a dynamite ball passes through a brick it destroys
                    if (ball == null || !ball.get$dynamite() || (diagBrick != null ? diagBrick.get$hits() : 0) != 1) {
                        // The larger distance says which face is struck: in the example dy is
                        // larger, so the ball is under the brick, hits its bottom face and its
                        // vertical direction reverses; equal distances mean an exact corner and
                        // both directions reverse.
                        if (dx < dy && ball != null) {
                            ball.horCollision();
                        }
                        if (dx > dy && ball != null) {
                            ball.vertCollision();
                        }
                        if (dx == dy) {
                            if (ball != null) {
                                ball.vertCollision();
                            }
                            if (ball != null) {
                                ball.horCollision();
                            }
                        }
                    }
                    // The brick is hit whether or not the ball bounced.
                    hitBrick(diagBrick, ball);
                }
            }
            // Both neighbours can be hit in the same tick, each reversing its own direction.
            if (vertBrick != null) {
                horBrickCollision(ball, vertBrick);
            }
            if (horBrick != null) {
                vertBrickCollision(ball, horBrick);
            }
        }
    }

    /**
     * Reverses the ball's vertical direction, except for a dynamite ball meeting a brick with
     * exactly one hit left, then always hits the brick. The hit count is read before hitBrick
     * runs, so the test sees the count from before this hit.
     */
    @ScriptPrivate
    public void horBrickCollision(Ball ball, Brick brick) {
        if ((ball == null || !ball.get$dynamite() || (brick != null ? brick.get$hits() : 0) != 1) && ball != null) {
            ball.horCollision();
        }
        hitBrick(brick, ball);
    }

    /**
     * Same as horBrickCollision but reverses the horizontal direction, for a brick met on a side
     * face.
     */
    @ScriptPrivate
    public void vertBrickCollision(Ball ball, Brick brick) {
        if ((ball == null || !ball.get$dynamite() || (brick != null ? brick.get$hits() : 0) != 1) && ball != null) {
            ball.vertCollision();
        }
        hitBrick(brick, ball);
    }

    /**
     * Adds the brick type's points scaled by the ball's speed over INITSPEED and cut to an int: 10
     * points at speed 4.5 with INITSPEED 3 give 15, at speed 3.2 give 10. The brick then takes the
     * hit; a return of 0 from hit removes it from the field. When no brick is left, levelCompleted
     * runs at once, inside the same tick.
     */
    @ScriptPrivate
    public void hitBrick(Brick brick, Ball ball) {
        int oldScore = get$score();
        BrickType brickType = brick != null ? brick.get$type() : null;
        set$score(oldScore + (int) ((brickType != null ? brickType.points : 0.0F)
                * (ball != null ? ball.get$speed() : 0.0F) / get$control$GameLogic$INITSPEED()));
        if ((brick != null ? brick.hit(ball) : 0) == 0 && get$field() != null) {
            get$field().removeBrick(brick);
        }
        if (Sequences.size(get$field() != null ? get$field().loc$bricks().getAsSequence()
                : TypeInfo.getTypeInfo().emptySequence) == 0) {
            levelCompleted();
        }
    }

    /**
     * Sticks the ball to the paddle.
     */
    @ScriptPrivate
    public Paddle stickBall(Ball b) {
        // The ball is recorded first so that freeStickedBalls can later release it; the result is
        // whatever Ball.stickTo returns, which initBalls passes on to its caller.
        loc$control$GameLogic$stickedBalls().insert(b);
        return b != null ? b.stickTo(get$control$GameLogic$paddle()) : null;
    }

    /**
     * Releases all balls stuck to the paddle.
     */
    @Public
    public Sequence<? extends Paddle> freeStickedBalls() {
        // Each stuck ball is freed in insertion order, and the results of free() are collected in
        // that same order. The list is then emptied, so a freed ball is not freed again.
        ObjectArraySequence<Paddle> result = new ObjectArraySequence(TypeInfo.getTypeInfo());
        // The stuck balls are read once before the loop, and the result holds one free() return
        // per entry, null for a null entry.
        Sequence<? extends Ball> ballSeq = loc$control$GameLogic$stickedBalls().getAsSequence();
        int ballCount = Sequences.size(ballSeq);
        for (int i = 0; i < ballCount; i++) {
            Ball b = (Ball) ballSeq.get(i);
            result.add(b != null ? b.free() : null);
        }
        loc$control$GameLogic$stickedBalls().setAsSequence(TypeInfo.<Ball>getTypeInfo().emptySequence);
        return result;
    }

    /**
     * player is killed
     */
    @ScriptPrivate
    public Object killed() {
        // Falling goodies are cleared before the life is taken, so none carry over to the reloaded
        // ball or the game-over screen.
        if (get$field() != null) {
            get$field().clearMovingGoodies();
        }
        // One life goes per lost last ball: 3 lives leave 2 and a new ball, while 1 life leaves 0
        // and the state becomes GAMEOVER. The return is the Paddle from initBalls or the new
        // state.
        set$lives(get$lives() - 1);
        if (get$lives() > 0) {
            // InitBalls replaces the ball sequence with one fresh ball stuck on the paddle.
            return initBalls(); //reload next ball
        }
        return set$state(GameState.GAMEOVER);
    }

    /**
     * Puts a new ball on the paddle.
     */
    @ScriptPrivate
    public Paddle initBalls() {
        // Replaces all balls in play with a single new ball and sticks it on the paddle; the
        // timelines are not touched, so after reset or levelCompleted the ball waits until resume
        // plays them.
        SequenceVariable balls = loc$control$GameLogic$balls();
        ObjectArraySequence<Ball> newBalls = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
        Ball ball = new Ball(true);
        ball.addTriggers$();
        int count = ball.count$();
        short[] map = GETMAP$model$Ball();
        for (int i = 0; i < count; i++) {
            switch (map[i]) {
                case 1:
                    {
                        // The ball starts at the paddle's x target, on the centre of the paddle.
                        ball.set$x(get$control$GameLogic$paddlex());
                        break;
                    }
                case 2:
                    {
                        // The ball is placed half the paddle height plus half a cell height above
                        // the paddle's y. Example: fieldHeight 600 and ROWS 30 give 20 px cells; a
                        // paddle at y 570 of height 10 puts the ball at 570 - 5 - 10 = 555.
                        ball.set$y((float) ((get$control$GameLogic$paddle() != null
                                ? get$control$GameLogic$paddle().get$y() : 0.0F) - (get$control$GameLogic$paddle()
                                != null ? get$control$GameLogic$paddle().get$height() : 0) / 2
                                - get$fieldHeight() / Field.get$ROWS() / 2.0));
                        break;
                    }
                case 3:
                    {
                        // The radius is half a row height cut to an int, so 600 / 30 / 2 = 10 in
                        // the example.
                        ball.set$radius((int) (get$fieldHeight() / Field.get$ROWS() / 2.0));
                        break;
                    }
                case 4:
                    {
                        ball.set$angle(get$control$GameLogic$INITANGLE());
                        break;
                    }
                case 5:
                    {
                        // Every new ball starts at INITSPEED, so speed gained from FASTBALL or the
                        // speedup timeline is lost on each reload.
                        ball.set$speed(get$control$GameLogic$INITSPEED());
                        break;
                    }
                default:
                    ball.applyDefaults$(i);
                    break;
            }
        }
        ball.complete$();
        newBalls.add(ball);
        // Writing the whole sequence drops every ball that was still in play.
        balls.setAsSequence(newBalls);
        return stickBall(loc$control$GameLogic$balls().getAsSequence().get(0)); //next ball on paddle
    }

    /**
     * Moves the paddle to the given x location
     */
    @Public
    public float movePaddle(float x) {
        // Only paddlex changes here; the paddle's x follows through its binding, and the change
        // listener on paddlex pulls it back inside the field. Example: field width 400 and paddle
        // width 80 turn a move to 10 into 40 and a move to 390 into 360.
        return set$control$GameLogic$paddlex(x);
    }

    /**
     * Resets score, lives and level and loads the first level
     */
    @Public
    public void reset() {
        // Order matters: score, lives and level are set before loadLevel reads the level, and the
        // level is loaded before initBalls puts the first ball on the paddle. With no field the
        // ball is still created. Both timelines end stopped, so the game waits in NEW until resume
        // or start.
        set$score(0);
        set$lives(get$control$GameLogic$LIVES());
        set$level(1);
        if (get$field() != null) {
            get$field().loadLevel(get$level(), get$control$GameLogic$GOODYCHANCE()); //load level and generate goodies
        }
        initBalls();
        set$state(GameState.NEW);
        if (get$control$GameLogic$paddle() != null) {
            get$control$GameLogic$paddle().reset();
        }
        if (get$control$GameLogic$speedup() != null) {
            get$control$GameLogic$speedup().stop();
        }
        if (get$control$GameLogic$anim() != null) {
            get$control$GameLogic$anim().stop();
        }
    }

    /**
     * Starts a new game
     */
    @Public
    public void start() {
        // Start is reset followed by resume, so the state passes through NEW and ends as RUNNING
        // with both timelines playing.
        reset();
        resume();
    }

    /**
     * resume or start a new game
     */
    @Public
    public void resume() {
        // Sets RUNNING before playing the timelines; called both after pause and after reset or a
        // completed level.
        set$state(GameState.RUNNING);
        if (get$control$GameLogic$anim() != null) {
            get$control$GameLogic$anim().play();
        }
        if (get$control$GameLogic$speedup() != null) {
            get$control$GameLogic$speedup().play();
        }
        // Held balls are resumed only while the paddle is sticky.
        if (get$control$GameLogic$paddle() != null && get$control$GameLogic$paddle().get$isSticky()
                && get$control$GameLogic$paddle() != null) {
            get$control$GameLogic$paddle().resumeSticky();
        }
    }

    /**
     * Pauses the game
     */
    @Public
    public void pause() {
        // The state changes first, then both timelines and the paddle's held balls pause; resume
        // reverses each of these steps.
        set$state(GameState.PAUSED);
        if (get$control$GameLogic$anim() != null) {
            get$control$GameLogic$anim().pause();
        }
        if (get$control$GameLogic$speedup() != null) {
            get$control$GameLogic$speedup().pause();
        }
        if (get$control$GameLogic$paddle() != null) {
            get$control$GameLogic$paddle().pauseSticky(); //pause animated balls
        }
    }

    /**
     * Advances to the next level or ends the game after the last one
     */
    @ScriptPrivate
    public Object levelCompleted() {
        // LEVELCOMLETE is set and both timelines stop before the next level loads, so the new
        // level waits for resume. The level count then rises by one: with LEVELS 5, finishing
        // level 5 gives level 6, which is above 5, so the state becomes END and nothing is loaded.
        // Otherwise the next level and one fresh ball are set up.
        set$state(GameState.LEVELCOMLETE);
        if (get$control$GameLogic$anim() != null) {
            get$control$GameLogic$anim().stop(); //stop animation
        }
        if (get$control$GameLogic$speedup() != null) {
            get$control$GameLogic$speedup().stop();
        }
        if (get$control$GameLogic$paddle() != null) {
            get$control$GameLogic$paddle().reset();
        }
        set$level(get$level() + 1); //next level
        if (get$level() > get$control$GameLogic$LEVELS()) {
            return set$state(GameState.END); //game is finished
        }
        if (get$field() != null) {
            get$field().loadLevel(get$level(), get$control$GameLogic$GOODYCHANCE()); //load level and generate goodies
        }
        return initBalls();
    }

    /**
     * Runs its body once: the count is FXBase's count plus the 18 variables declared here, and
     * each variable gets its number in declaration order at the end of that range. If
     * FXBase.VCNT$() returned 4, LEVELS would be 4 and speedup 21.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 18;
            VOFF$control$GameLogic$LEVELS = VCNT$ - 18;
            VOFF$control$GameLogic$LIVES = VCNT$ - 17;
            VOFF$control$GameLogic$INITANGLE = VCNT$ - 16;
            VOFF$control$GameLogic$INITSPEED = VCNT$ - 15;
            VOFF$control$GameLogic$GOODYCHANCE = VCNT$ - 14;
            VOFF$score = VCNT$ - 13;
            VOFF$lives = VCNT$ - 12;
            VOFF$level = VCNT$ - 11;
            VOFF$state = VCNT$ - 10;
            VOFF$fieldWidth = VCNT$ - 9;
            VOFF$fieldHeight = VCNT$ - 8;
            VOFF$control$GameLogic$stickedBalls = VCNT$ - 7;
            VOFF$control$GameLogic$paddlex = VCNT$ - 6;
            VOFF$control$GameLogic$paddle = VCNT$ - 5;
            VOFF$control$GameLogic$balls = VCNT$ - 4;
            VOFF$field = VCNT$ - 3;
            VOFF$control$GameLogic$anim = VCNT$ - 2;
            VOFF$control$GameLogic$speedup = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Instance form of the static count, used by the runtime's init loops.
     */
    public int count$() {
        return VCNT$();
    }

    @Def
    @ScriptPrivate
    public int get$control$GameLogic$LEVELS() {
        return $control$GameLogic$LEVELS;
    }

    @Def
    @ScriptPrivate
    public int set$control$GameLogic$LEVELS(int newValue) {
        // Def values have plain storage only; the setter stores the value and marks bit 0x1.
        $control$GameLogic$LEVELS = newValue;
        VFLGS$0 |= 1;
        return $control$GameLogic$LEVELS;
    }

    @Def
    @ScriptPrivate
    public IntVariable loc$control$GameLogic$LEVELS() {
        // Wraps the current value in a fresh IntVariable on each call; the wrapper is not kept by
        // this object. The same holds for the other loc$ methods of Def variables and the field
        // size.
        return IntVariable.make($control$GameLogic$LEVELS);
    }

    @Def
    @ScriptPrivate
    public int get$control$GameLogic$LIVES() {
        return $control$GameLogic$LIVES;
    }

    @Def
    @ScriptPrivate
    public int set$control$GameLogic$LIVES(int newValue) {
        $control$GameLogic$LIVES = newValue;
        VFLGS$0 |= 2;
        return $control$GameLogic$LIVES;
    }

    @Def
    @ScriptPrivate
    public IntVariable loc$control$GameLogic$LIVES() {
        return IntVariable.make($control$GameLogic$LIVES);
    }

    @Def
    @ScriptPrivate
    public int get$control$GameLogic$INITANGLE() {
        return $control$GameLogic$INITANGLE;
    }

    @Def
    @ScriptPrivate
    public int set$control$GameLogic$INITANGLE(int newValue) {
        $control$GameLogic$INITANGLE = newValue;
        VFLGS$0 |= 4;
        return $control$GameLogic$INITANGLE;
    }

    @Def
    @ScriptPrivate
    public IntVariable loc$control$GameLogic$INITANGLE() {
        return IntVariable.make($control$GameLogic$INITANGLE);
    }

    @Def
    @ScriptPrivate
    public int get$control$GameLogic$INITSPEED() {
        return $control$GameLogic$INITSPEED;
    }

    @Def
    @ScriptPrivate
    public int set$control$GameLogic$INITSPEED(int newValue) {
        $control$GameLogic$INITSPEED = newValue;
        VFLGS$0 |= 8;
        return $control$GameLogic$INITSPEED;
    }

    @Def
    @ScriptPrivate
    public IntVariable loc$control$GameLogic$INITSPEED() {
        return IntVariable.make($control$GameLogic$INITSPEED);
    }

    @Def
    @ScriptPrivate
    public float get$control$GameLogic$GOODYCHANCE() {
        return $control$GameLogic$GOODYCHANCE;
    }

    @Def
    @ScriptPrivate
    public float set$control$GameLogic$GOODYCHANCE(float newValue) {
        $control$GameLogic$GOODYCHANCE = newValue;
        VFLGS$0 |= 0x10;
        return $control$GameLogic$GOODYCHANCE;
    }

    @Def
    @ScriptPrivate
    public FloatVariable loc$control$GameLogic$GOODYCHANCE() {
        return FloatVariable.make($control$GameLogic$GOODYCHANCE);
    }

    @PublicReadable
    @ScriptPrivate
    public int get$score() {
        // Once loc$score exists it holds the score, so the read goes to it instead of the plain
        // field.
        if (loc$score != null) {
            return loc$score.getAsInt();
        }
        return $score;
    }

    @PublicReadable
    @ScriptPrivate
    public int set$score(int newValue) {
        // With a Location the value passes through setAsInt and its return is what the caller
        // gets; without one the plain field takes it. Either way bit 0x20 marks the score as set.
        if (loc$score != null) {
            newValue = loc$score.setAsInt(newValue);
            VFLGS$0 |= 0x20;
            return newValue;
        }
        $score = newValue;
        VFLGS$0 |= 0x20;
        return $score;
    }

    @PublicReadable
    @ScriptPrivate
    public IntVariable loc$score() {
        if (loc$score != null) {
            return loc$score;
        }
        // A Location made after the score was set starts from $score; made before, it starts empty
        // and applyDefaults$ fills it with setDefault.
        loc$score = (VFLGS$0 & 0x20) != 0 ? IntVariable.make($score) : IntVariable.make();
        return loc$score;
    }

    @PublicReadable
    @ScriptPrivate
    public int get$lives() {
        if (loc$lives != null) {
            return loc$lives.getAsInt();
        }
        return $lives;
    }

    @PublicReadable
    @ScriptPrivate
    public int set$lives(int newValue) {
        // Same two paths as set$score, with bit 0x40 for lives.
        if (loc$lives != null) {
            newValue = loc$lives.setAsInt(newValue);
            VFLGS$0 |= 0x40;
            return newValue;
        }
        $lives = newValue;
        VFLGS$0 |= 0x40;
        return $lives;
    }

    @PublicReadable
    @ScriptPrivate
    public IntVariable loc$lives() {
        if (loc$lives != null) {
            return loc$lives;
        }
        // Seeded from $lives only if bit 0x40 shows lives was already set.
        loc$lives = (VFLGS$0 & 0x40) != 0 ? IntVariable.make($lives) : IntVariable.make();
        return loc$lives;
    }

    @PublicReadable
    @ScriptPrivate
    public int get$level() {
        if (loc$level != null) {
            return loc$level.getAsInt();
        }
        return $level;
    }

    @PublicReadable
    @ScriptPrivate
    public int set$level(int newValue) {
        // Same two paths as set$score, with bit 0x80 for level.
        if (loc$level != null) {
            newValue = loc$level.setAsInt(newValue);
            VFLGS$0 |= 0x80;
            return newValue;
        }
        $level = newValue;
        VFLGS$0 |= 0x80;
        return $level;
    }

    @PublicReadable
    @ScriptPrivate
    public IntVariable loc$level() {
        if (loc$level != null) {
            return loc$level;
        }
        loc$level = (VFLGS$0 & 0x80) != 0 ? IntVariable.make($level) : IntVariable.make();
        return loc$level;
    }

    @PublicReadable
    @ScriptPrivate
    public GameState get$state() {
        if (loc$state != null) {
            return loc$state.get();
        }
        return $state;
    }

    @PublicReadable
    @ScriptPrivate
    public GameState set$state(GameState newValue) {
        if (loc$state != null) {
            // Once the Location exists the state lives only there, matching loc$state() setting
            // the plain field to null.
            newValue = loc$state.set(newValue);
            VFLGS$0 |= 0x100;
            return newValue;
        }
        $state = newValue;
        VFLGS$0 |= 0x100;
        return $state;
    }

    @PublicReadable
    @ScriptPrivate
    public ObjectVariable<GameState> loc$state() {
        if (loc$state != null) {
            return loc$state;
        }
        // Unlike the int variables, the plain field is cleared after the value moves into the
        // Location, and get$state never reads it again.
        loc$state = (VFLGS$0 & 0x100) != 0 ? ObjectVariable.make($state) : ObjectVariable.make();
        $state = null;
        return loc$state;
    }

    @PublicInitable
    @ScriptPrivate
    public double get$fieldWidth() {
        return $fieldWidth;
    }

    @PublicInitable
    @ScriptPrivate
    public double set$fieldWidth(double newValue) {
        // Plain storage only, with no Location kept; bit 0x200 marks the width as given.
        $fieldWidth = newValue;
        VFLGS$0 |= 0x200;
        return $fieldWidth;
    }

    @PublicInitable
    @ScriptPrivate
    public DoubleVariable loc$fieldWidth() {
        return DoubleVariable.make($fieldWidth);
    }

    @PublicInitable
    @ScriptPrivate
    public double get$fieldHeight() {
        return $fieldHeight;
    }

    @PublicInitable
    @ScriptPrivate
    public double set$fieldHeight(double newValue) {
        $fieldHeight = newValue;
        VFLGS$0 |= 0x400;
        return $fieldHeight;
    }

    @PublicInitable
    @ScriptPrivate
    public DoubleVariable loc$fieldHeight() {
        return DoubleVariable.make($fieldHeight);
    }

    @ScriptPrivate
    public SequenceVariable<Ball> loc$control$GameLogic$stickedBalls() {
        // Returns the same SequenceVariable made with this object, so changes through it reach
        // stickBall and freeStickedBalls.
        return loc$control$GameLogic$stickedBalls;
    }

    @ScriptPrivate
    public float get$control$GameLogic$paddlex() {
        if (loc$control$GameLogic$paddlex != null) {
            return loc$control$GameLogic$paddlex.getAsFloat();
        }
        return $control$GameLogic$paddlex;
    }

    @ScriptPrivate
    public float set$control$GameLogic$paddlex(float newValue) {
        // After the paddle binds to paddlex the Location exists, so sets take this path and the
        // clamp runs in PaddleXChangeListener instead of below.
        if (loc$control$GameLogic$paddlex != null) {
            newValue = loc$control$GameLogic$paddlex.setAsFloat(newValue);
            VFLGS$0 |= 0x1000;
            return newValue;
        }
        float oldValue = $control$GameLogic$paddlex;
        // The first set counts as a change even when the value equals the current one, because bit
        // 0x1000 is still clear.
        boolean changed = oldValue != newValue || (VFLGS$0 & 0x1000) == 0;
        $control$GameLogic$paddlex = newValue;
        VFLGS$0 |= 0x1000;
        // The clamp reads the paddle's own left and right edges and sets paddlex again through
        // this setter when an edge is outside the field.
        if (changed) {
            //keep the paddle inside the field
            if ((get$control$GameLogic$paddle() != null ? get$control$GameLogic$paddle().get$left() : 0.0F) < 0.0F) {
                // Half the paddle width as target puts the left edge at 0; a paddle 80 wide gets
                // 40.
                set$control$GameLogic$paddlex((get$control$GameLogic$paddle() != null
                        ? get$control$GameLogic$paddle().get$width() : 0) / 2);
            }
            if ((get$control$GameLogic$paddle() != null ? get$control$GameLogic$paddle().get$right() : 0.0F)
                    > (get$field() != null ? get$field().get$width() : 0.0F)) {
                // Field width minus half the paddle width puts the right edge on the field edge:
                // 400 - 40 = 360.
                set$control$GameLogic$paddlex((get$field() != null ? get$field().get$width() : 0.0F)
                        - (get$control$GameLogic$paddle() != null ? get$control$GameLogic$paddle().get$width() : 0) / 2);
            }
        }
        return $control$GameLogic$paddlex;
    }

    @ScriptPrivate
    public FloatVariable loc$control$GameLogic$paddlex() {
        if (loc$control$GameLogic$paddlex != null) {
            return loc$control$GameLogic$paddlex;
        }
        // The Location starts from the plain value if paddlex was already set, otherwise empty.
        loc$control$GameLogic$paddlex = (VFLGS$0 & 0x1000) != 0 ? FloatVariable.make($control$GameLogic$paddlex)
                : FloatVariable.make();
        // The accessor is called again after the field is assigned, so it returns the stored
        // Location, and the listener is added only on this first creation.
        loc$control$GameLogic$paddlex().addChangeListener(new PaddleXChangeListener<>(0, this, null, null));
        return loc$control$GameLogic$paddlex;
    }

    @Def
    @ScriptPrivate
    public Paddle get$control$GameLogic$paddle() {
        return $control$GameLogic$paddle;
    }

    @Def
    @ScriptPrivate
    public Paddle set$control$GameLogic$paddle(Paddle newValue) {
        $control$GameLogic$paddle = newValue;
        VFLGS$0 |= 0x2000;
        return $control$GameLogic$paddle;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Paddle> loc$control$GameLogic$paddle() {
        return ObjectVariable.make($control$GameLogic$paddle);
    }

    @ScriptPrivate
    public SequenceVariable<Ball> loc$control$GameLogic$balls() {
        return loc$control$GameLogic$balls;
    }

    @Def
    @Public
    public Field get$field() {
        return $field;
    }

    @Def
    @Public
    public Field set$field(Field newValue) {
        $field = newValue;
        VFLGS$0 |= 0x8000;
        return $field;
    }

    @Def
    @Public
    public ObjectVariable<Field> loc$field() {
        return ObjectVariable.make($field);
    }

    @Def
    @ScriptPrivate
    public Timeline get$control$GameLogic$anim() {
        return $control$GameLogic$anim;
    }

    @Def
    @ScriptPrivate
    public Timeline set$control$GameLogic$anim(Timeline newValue) {
        $control$GameLogic$anim = newValue;
        VFLGS$0 |= 0x10000;
        return $control$GameLogic$anim;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Timeline> loc$control$GameLogic$anim() {
        return ObjectVariable.make($control$GameLogic$anim);
    }

    @Def
    @ScriptPrivate
    public Timeline get$control$GameLogic$speedup() {
        return $control$GameLogic$speedup;
    }

    @Def
    @ScriptPrivate
    public Timeline set$control$GameLogic$speedup(Timeline newValue) {
        $control$GameLogic$speedup = newValue;
        VFLGS$0 |= 0x20000;
        return $control$GameLogic$speedup;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Timeline> loc$control$GameLogic$speedup() {
        return ObjectVariable.make($control$GameLogic$speedup);
    }

    @Override
    public boolean isInitialized$(int varNum) {
        // Variable numbers below this class's range belong to FXBase. For the rest the bit index
        // is the number less the base, kept to its low five bits: paddlex, 12 past the base, reads
        // bit 0x1000, the bit set$control$GameLogic$paddlex sets.
        int localNum = varNum - (VCNT$ - 18);
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        int bit = localNum & 0x1f;
        int word = VFLGS$0;
        return (word & 1 << bit) != 0;
    }

    @Override
    public void applyDefaults$(int varNum) {
        // VarNum minus the count gives -18 for LEVELS through -1 for speedup. Defaults for
        // variables with a higher number can read those with a lower one, such as paddlex reading
        // fieldWidth.
        switch (varNum - VCNT$) {
            case -18:
                {
                    // Def constants are set without checking their bits.
                    set$control$GameLogic$LEVELS(5);
                    return;
                }
            case -17:
                {
                    set$control$GameLogic$LIVES(3);
                    return;
                }
            case -16:
                {
                    set$control$GameLogic$INITANGLE(75);
                    return;
                }
            case -15:
                {
                    set$control$GameLogic$INITSPEED(3);
                    return;
                }
            case -14:
                {
                    set$control$GameLogic$GOODYCHANCE(0.1F);
                    return;
                }
            case -13:
                // A score that was not given keeps its current plain value but is marked as set;
                // if its Location exists the Location's own default is used.
                if ((VFLGS$0 & 0x20) == 0) {
                    if (loc$score != null) {
                        loc$score.setDefault();
                    } else {
                        set$score($score);
                    }
                }
                return;
            case -12:
                if ((VFLGS$0 & 0x40) == 0) {
                    if (loc$lives != null) {
                        loc$lives.setDefault();
                    } else {
                        set$lives($lives);
                    }
                }
                return;
            case -11:
                if ((VFLGS$0 & 0x80) == 0) {
                    if (loc$level != null) {
                        loc$level.setDefault();
                    } else {
                        set$level($level);
                    }
                }
                return;
            case -10:
                if ((VFLGS$0 & 0x100) == 0) {
                    // A game starts in NEW unless a state was given.
                    set$state(GameState.NEW);
                }
                return;
            case -9:
                // A width that was not given keeps its current value and is only marked as set;
                // the height below is handled the same way.
                if ((VFLGS$0 & 0x200) == 0) {
                    set$fieldWidth($fieldWidth);
                }
                return;
            case -8:
                if ((VFLGS$0 & 0x400) == 0) {
                    set$fieldHeight($fieldHeight);
                }
                return;
            // StickedBalls and balls are built with this object, so they need no default.
            case -7:
                return;
            case -6:
                if ((VFLGS$0 & 0x1000) == 0) {
                    // The paddle starts centred; this reads fieldWidth, so that value has to be in
                    // place already.
                    set$control$GameLogic$paddlex((float) (get$fieldWidth() / 2.0));
                }
                return;
            case -5:
                {
                    //paddle x follows paddlex
                    Paddle newPaddle = new Paddle(true);
                    // Binding the paddle's x to paddlex's Location creates that Location, and with
                    // it the listener that keeps the paddle inside the field.
                    newPaddle.addTriggers$();
                    int count = newPaddle.count$();
                    short[] map = GETMAP$model$Paddle();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    newPaddle.loc$x().bind(false, loc$control$GameLogic$paddlex());
                                    break;
                                }
                            case 2:
                                {
                                    // The paddle sits 30 px above the field bottom: y 570 for a
                                    // height of 600.
                                    newPaddle.set$y((float) (get$fieldHeight() - 30.0));
                                    break;
                                }
                            case 3:
                                {
                                    newPaddle.set$isSticky(false);
                                    break;
                                }
                            default:
                                newPaddle.applyDefaults$(i);
                                break;
                        }
                    }
                    newPaddle.complete$();
                    // The paddle exists before the field default runs, so the field gets this
                    // paddle rather than null.
                    set$control$GameLogic$paddle(newPaddle);
                    return;
                }
            case -4:
                return;
            case -3:
                {
                    //field balls follow the balls of this game
                    Field newField = new Field(true);
                    newField.addTriggers$();
                    int count = newField.count$();
                    short[] map = GETMAP$model$Field();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    // The field takes the paddle built just before it.
                                    newField.set$paddle(get$control$GameLogic$paddle());
                                    break;
                                }
                            case 2:
                                {
                                    // The field's balls are bound to this ball sequence, so
                                    // initBalls and TRIPPLEBALLS reach the field without further
                                    // calls.
                                    newField.loc$balls().bind(false, loc$control$GameLogic$balls());
                                    break;
                                }
                            case 3:
                                {
                                    // The field takes the double sizes of this object as floats.
                                    newField.set$height((float) get$fieldHeight());
                                    break;
                                }
                            case 4:
                                {
                                    newField.set$width((float) get$fieldWidth());
                                    break;
                                }
                            default:
                                newField.applyDefaults$(i);
                                break;
                        }
                    }
                    newField.complete$();
                    set$field(newField);
                    return;
                }
            case -2:
                {
                    //moves balls and goodies every 10 ms and checks their collisions
                    Timeline newAnim = new Timeline(true);
                    newAnim.addTriggers$();
                    int count = newAnim.count$();
                    short[] map = GETMAP$javafx$animation$Timeline();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    // The timeline repeats until stop or pause.
                                    newAnim.set$repeatCount(Timeline.get$INDEFINITE());
                                    break;
                                }
                            case 2:
                                {
                                    SequenceVariable keyFrames = newAnim.loc$keyFrames();
                                    ObjectArraySequence<KeyFrame> frames = new ObjectArraySequence(1,
                                            TypeInfo.getTypeInfo());
                                    KeyFrame frame = new KeyFrame(true);
                                    frame.addTriggers$();
                                    int frameCount = frame.count$();
                                    short[] frameMap = GETMAP$javafx$animation$KeyFrame();
                                    for (int j = 0; j < frameCount; j++) {
                                        switch (frameMap[j]) {
                                            case 1:
                                                {
                                                    // One frame at 10 ms per cycle, so the action runs
                                                    // about a hundred times a second; canSkip allows
                                                    // frames to be dropped when the timeline runs late.
                                                    frame.set$time(Duration.valueOf(10.0F));
                                                    break;
                                                }
                                            case 2:
                                                {
                                                    frame.set$canSkip(true);
                                                    break;
                                                }
                                            case 3:
                                                {
                                                    frame.set$action(new Function0<Void>() {
                                                        @com.sun.javafx.runtime.annotation.Package
                                                        public void lambda() {
                                                            // For each ball in a sequence read once at the
                                                            // start: move it, then check walls, bricks and
                                                            // paddle in that order. The brick and paddle checks
                                                            // still run for a ball the wall check has just
                                                            // removed as lost.
                                                            Sequence<? extends Ball> ballSeq = GameLogic.this.loc$control$GameLogic$balls()
                                                                    .getAsSequence();
                                                            int ballCount = Sequences.size(ballSeq);
                                                            for (int k = 0; k < ballCount; k++) {
                                                                Ball ball = (Ball) ballSeq.get(k);
                                                                if (ball != null) {
                                                                    ball.move();
                                                                }
                                                                GameLogic.this.checkWallCollision(ball);
                                                                GameLogic.this.checkBrickCollision(ball);
                                                                GameLogic.this.checkPaddleCollision(ball);
                                                            }
                                                            // The falling goodies are read after the ball loop;
                                                            // each one moves and is then checked against the
                                                            // bottom and the paddle.
                                                            Sequence<? extends Goody> goodySeq = GameLogic.this.get$field()
                                                                    != null
                                                                    ? GameLogic.this.get$field().loc$movingGoodies()
                                                                    .getAsSequence()
                                                                    : TypeInfo.getTypeInfo().emptySequence;
                                                            int goodyCount = Sequences.size(goodySeq);
                                                            for (int k = 0; k < goodyCount; k++) {
                                                                Goody goody = (Goody) goodySeq.get(k);
                                                                if (goody != null) {
                                                                    goody.move();
                                                                }
                                                                GameLogic.this.checkWallCollision(goody);
                                                                GameLogic.this.checkPaddleCollision(goody);
                                                            }
                                                        }

                                                        // Invoke runs the lambda and returns null, as the
                                                        // Void action type needs.
                                                        public Void invoke() {
                                                            lambda();
                                                            return null;
                                                        }
                                                    });
                                                    break;
                                                }
                                            default:
                                                frame.applyDefaults$(j);
                                                break;
                                        }
                                    }
                                    frame.complete$();
                                    frames.add(frame);
                                    keyFrames.setAsSequence(frames);
                                    break;
                                }
                            default:
                                newAnim.applyDefaults$(i);
                                break;
                        }
                    }
                    newAnim.complete$();
                    set$control$GameLogic$anim(newAnim);
                    return;
                }
            case -1:
                {
                    //increases the speed of all balls by 0.1 every 20 s
                    Timeline newSpeedup = new Timeline(true);
                    newSpeedup.addTriggers$();
                    int count = newSpeedup.count$();
                    short[] map = GETMAP$javafx$animation$Timeline();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    // This timeline also repeats until stop or pause.
                                    newSpeedup.set$repeatCount(Timeline.get$INDEFINITE());
                                    break;
                                }
                            case 2:
                                {
                                    SequenceVariable keyFrames = newSpeedup.loc$keyFrames();
                                    ObjectArraySequence<KeyFrame> frames = new ObjectArraySequence(1,
                                            TypeInfo.getTypeInfo());
                                    KeyFrame frame = new KeyFrame(true);
                                    frame.addTriggers$();
                                    int frameCount = frame.count$();
                                    short[] frameMap = GETMAP$javafx$animation$KeyFrame();
                                    for (int j = 0; j < frameCount; j++) {
                                        switch (frameMap[j]) {
                                            case 1:
                                                {
                                                    // One frame every 20000 ms, so every ball gains 0.1
                                                    // speed each 20 s of running play; a ball at 3
                                                    // reaches 3.3 after 60 s, which also raises the
                                                    // brick score by a factor of 1.1.
                                                    frame.set$time(Duration.valueOf(20000.0F));
                                                    break;
                                                }
                                            case 2:
                                                {
                                                    frame.set$canSkip(true);
                                                    break;
                                                }
                                            case 3:
                                                {
                                                    frame.set$action(new Function0<Void>() {
                                                        @com.sun.javafx.runtime.annotation.Package
                                                        public void lambda() {
                                                            Sequence<? extends Ball> ballSeq = GameLogic.this.loc$control$GameLogic$balls()
                                                                    .getAsSequence();
                                                            int ballCount = Sequences.size(ballSeq);
                                                            for (int k = 0; k < ballCount; k++) {
                                                                Ball ball = (Ball) ballSeq.get(k);
                                                                if (ball != null) {
                                                                    ball.set$speed((ball != null ? ball.get$speed()
                                                                            : 0.0F) + 0.1F);
                                                                }
                                                            }
                                                        }

                                                        public Void invoke() {
                                                            lambda();
                                                            return null;
                                                        }
                                                    });
                                                    break;
                                                }
                                            default:
                                                frame.applyDefaults$(j);
                                                break;
                                        }
                                    }
                                    frame.complete$();
                                    frames.add(frame);
                                    keyFrames.setAsSequence(frames);
                                    break;
                                }
                            default:
                                newSpeedup.applyDefaults$(i);
                                break;
                        }
                    }
                    newSpeedup.complete$();
                    set$control$GameLogic$speedup(newSpeedup);
                    return;
                }
            default:
                super.applyDefaults$(varNum);
                return;
        }
    }

    @Override
    public Location loc$(int varNum) {
        // Same numbering as applyDefaults$: each number maps to that variable's loc$ accessor, and
        // numbers below the range go to FXBase.
        switch (varNum - VCNT$) {
            case -18:
                return loc$control$GameLogic$LEVELS();
            case -17:
                return loc$control$GameLogic$LIVES();
            case -16:
                return loc$control$GameLogic$INITANGLE();
            case -15:
                return loc$control$GameLogic$INITSPEED();
            case -14:
                return loc$control$GameLogic$GOODYCHANCE();
            case -13:
                return loc$score();
            case -12:
                return loc$lives();
            case -11:
                return loc$level();
            case -10:
                return loc$state();
            case -9:
                return loc$fieldWidth();
            case -8:
                return loc$fieldHeight();
            case -7:
                return loc$control$GameLogic$stickedBalls();
            case -6:
                return loc$control$GameLogic$paddlex();
            case -5:
                return loc$control$GameLogic$paddle();
            case -4:
                return loc$control$GameLogic$balls();
            case -3:
                return loc$field();
            case -2:
                return loc$control$GameLogic$anim();
            case -1:
                return loc$control$GameLogic$speedup();
            default:
                return super.loc$(varNum);
        }
    }

    public static short[] GETMAP$model$Field() {
        // Built once on first use and shared by every instance; the listed order fixes the case
        // numbers in the build loop of applyDefaults$: paddle 1, balls 2, height 3, width 4.
        return MAP$model$Field == null
                ? (MAP$model$Field = FXBase.makeInitMap$(Field.VCNT$(),
                new int[]{Field.VOFF$paddle, Field.VOFF$balls, Field.VOFF$height, Field.VOFF$width})) : MAP$model$Field;
    }

    public static short[] GETMAP$javafx$animation$Timeline() {
        // Shared by both timelines: repeatCount is entry 1 and keyFrames entry 2.
        return MAP$javafx$animation$Timeline == null
                ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(),
                new int[]{Timeline.VOFF$repeatCount, Timeline.VOFF$keyFrames})) : MAP$javafx$animation$Timeline;
    }

    public static short[] GETMAP$model$Ball() {
        // Lists seven Ball variables, x through dynamite, as entries 1 to 7; initBalls sets only
        // the first five and leaves ghost and dynamite at their defaults.
        return MAP$model$Ball == null
                ? (MAP$model$Ball = FXBase.makeInitMap$(Ball.VCNT$(),
                new int[]{Ball.VOFF$x, Ball.VOFF$y, Ball.VOFF$radius, Ball.VOFF$angle, Ball.VOFF$speed, Ball.VOFF$ghost,
                Ball.VOFF$dynamite})) : MAP$model$Ball;
    }

    public static short[] GETMAP$model$Paddle() {
        // Paddle x, y and isSticky become entries 1 to 3.
        return MAP$model$Paddle == null
                ? (MAP$model$Paddle = FXBase.makeInitMap$(Paddle.VCNT$(),
                new int[]{Paddle.VOFF$x, Paddle.VOFF$y, Paddle.VOFF$isSticky})) : MAP$model$Paddle;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        // KeyFrame time, canSkip and action become entries 1 to 3.
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(),
                new int[]{KeyFrame.VOFF$time, KeyFrame.VOFF$canSkip, KeyFrame.VOFF$action}))
                : MAP$javafx$animation$KeyFrame;
    }

    /**
     * Adds triggers, applies defaults, then completes, the same order used when this file builds
     * its other objects.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Runs the full init at once, so the timelines, paddle and field exist as soon as the
     * constructor returns; fieldWidth and fieldHeight stay as their defaults here.
     */
    public GameLogic() {
        this(false);
        initialize$();
    }

    /**
     * Skips the init steps; a caller using this form must run them itself, as this file does for
     * Ball, Paddle, Field and the timelines.
     */
    public GameLogic(boolean dummy) {
        super(dummy);
    }

    // keeps the paddle inside the field when paddlex is bound
    private static class PaddleXChangeListener<T> extends SBECL<T> {
        /**
         * Nothing is computed here; only onChange acts.
         */
        public void compute() {}

        @Override
        public void onChange(float oldValue, float newValue) {
            // Id 0 is the only id this file creates, from loc$control$GameLogic$paddlex with arg0
            // set to the GameLogic.
            switch (id) {
                case 0:
                    {
                        GameLogic logic = (GameLogic) arg$0;
                        if ((logic.get$control$GameLogic$paddle() != null
                                ? logic.get$control$GameLogic$paddle().get$left() : 0.0F) < 0.0F) {
                            // Same clamp as the plain setter: a paddle past the left edge gets
                            // half its width as target. Setting paddlex from here goes through the
                            // Location and calls this listener again.
                            logic.set$control$GameLogic$paddlex((logic.get$control$GameLogic$paddle() != null
                                    ? logic.get$control$GameLogic$paddle().get$width() : 0) / 2);
                        }
                        if ((logic.get$control$GameLogic$paddle() != null
                                ? logic.get$control$GameLogic$paddle().get$right() : 0.0F)
                                > (logic.get$field() != null ? logic.get$field().get$width() : 0.0F)) {
                            // A paddle past the right edge gets field width minus half its width,
                            // e.g. 400 - 40 = 360.
                            logic.set$control$GameLogic$paddlex((logic.get$field() != null
                                    ? logic.get$field().get$width() : 0.0F)
                                    - (logic.get$control$GameLogic$paddle() != null
                                    ? logic.get$control$GameLogic$paddle().get$width() : 0) / 2);
                        }
                        break;
                    }
                default:
                    super.onChange(oldValue, newValue);
                    break;
            }
        }

        /**
         * Passes the id and arguments to SBECL; onChange reads them back as id and arg$0.
         */
        private PaddleXChangeListener(int id, Object arg0, Object arg1, Object[] moreArgs) {
            super(id, arg0, arg1, moreArgs);
        }
    }
}
