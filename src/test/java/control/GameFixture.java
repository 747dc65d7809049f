package control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;
import javafx.animation.Timeline;
import model.Ball;
import model.Brick;
import model.BrickType;
import model.Field;
import model.Goody;
import model.GoodyType;
import model.Paddle;

/** Builds the game as the program does and drives it by hand, one step at a time. */
public final class GameFixture {
    static final float EPS = 1e-3F;

    private GameFixture() {
    }

    /** Runs a whole scenario on the Swing event thread, so the game's own timers cannot interleave. */
    public static void onEdt(Runnable scenario) {
        try {
            EventQueue.invokeAndWait(scenario);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error error) {
                throw error;
            }
            if (cause instanceof RuntimeException runtime) {
                throw runtime;
            }
            throw new AssertionError(cause);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }

    /** The game as the program's start builds it: field 400 x 500, everything else defaulted. */
    static GameLogic newGame() {
        GameLogic g = new GameLogic(true);
        g.addTriggers$();
        short[] map = FXBase.makeInitMap$(GameLogic.VCNT$(),
                new int[]{GameLogic.VOFF$fieldHeight, GameLogic.VOFF$fieldWidth});
        for (int i = 0; i < g.count$(); i++) {
            if (map[i] == 1) {
                g.set$fieldHeight(500);
            } else if (map[i] == 2) {
                g.set$fieldWidth(400);
            } else {
                g.applyDefaults$(i);
            }
        }
        g.complete$();
        return g;
    }

    /** A new game after start(), its timers halted so that only the test moves it. */
    static GameLogic started() {
        GameLogic g = newGame();
        g.start();
        halt(g);
        return g;
    }

    public static void halt(GameLogic g) {
        g.get$control$GameLogic$anim().stop();
        g.get$control$GameLogic$speedup().stop();
        paddle(g).get$model$Paddle$stickTimeLine().stop();
    }

    /** Runs the action of a timeline's (only) key frame. */
    static void fire(Timeline timeline) {
        timeline.loc$keyFrames().getAsSequence().get(0).get$action().invoke();
    }

    /** One 10 ms step of the move timeline. */
    public static void step(GameLogic g) {
        fire(g.get$control$GameLogic$anim());
    }

    static Paddle paddle(GameLogic g) {
        return g.get$control$GameLogic$paddle();
    }

    public static Ball ballAt(GameLogic g, int i) {
        return g.loc$control$GameLogic$balls().getAsSequence().get(i);
    }

    static int ballCount(GameLogic g) {
        return size(g.loc$control$GameLogic$balls().getAsSequence());
    }

    static int size(Sequence<?> seq) {
        return Sequences.size(seq);
    }

    /** A free ball of the game's radius 8; angle in degrees, positive is up. */
    static Ball ball(float x, float y, float angle, float speed) {
        Ball b = new Ball(true);
        b.addTriggers$();
        short[] map = GameLogic.GETMAP$model$Ball();
        for (int i = 0; i < b.count$(); i++) {
            switch (map[i]) {
                case 1 -> b.set$x(x);
                case 2 -> b.set$y(y);
                case 3 -> b.set$radius(8);
                case 4 -> b.set$angle(angle);
                case 5 -> b.set$speed(speed);
                default -> b.applyDefaults$(i);
            }
        }
        b.complete$();
        return b;
    }

    /** Replaces the balls in play. */
    static void setBalls(GameLogic g, Ball... balls) {
        ObjectArraySequence<Ball> seq = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        for (Ball b : balls) {
            seq.add(b);
        }
        g.loc$control$GameLogic$balls().setAsSequence(seq);
    }

    /** Places a brick without a goody, built as Field.loadLevel builds one. */
    static Brick putBrick(GameLogic g, int row, int col, char id) {
        BrickType type = BrickType.getType(id);
        Brick b = new Brick(true);
        b.addTriggers$();
        short[] map = Field.GETMAP$model$Brick();
        for (int i = 0; i < b.count$(); i++) {
            switch (map[i]) {
                case 1 -> b.set$row(row);
                case 2 -> b.set$col(col);
                case 3 -> b.set$hits(type.hits);
                case 4 -> b.set$type(type);
                default -> b.applyDefaults$(i);
            }
        }
        b.complete$();
        g.get$field().setBrick(row, col, b);
        return b;
    }

    /** A goody sized for the 400 x 500 field, built as Field.loadLevel builds one. */
    static Goody goody(GoodyType type, float x, float y) {
        Goody d = new Goody(true);
        d.addTriggers$();
        short[] map = Field.GETMAP$model$Goody();
        for (int i = 0; i < d.count$(); i++) {
            switch (map[i]) {
                case 1 -> d.set$x(x);
                case 2 -> d.set$y(y);
                case 3 -> d.set$height((float) (500F / Field.get$ROWS() * type.scale));
                case 4 -> d.set$width((float) (400F / Field.get$COLS() * type.scale));
                case 5 -> d.set$type(type);
                default -> d.applyDefaults$(i);
            }
        }
        d.complete$();
        return d;
    }

    /** Removes every brick of the field but the one given. */
    public static void keepOnly(Field f, Brick keep) {
        Sequence<? extends Brick> bricks = f.loc$bricks().getAsSequence();
        for (int i = 0; i < size(bricks); i++) {
            if (bricks.get(i) != keep) {
                f.removeBrick(bricks.get(i));
            }
        }
    }
}
