/*
 * Exercises GameLogic's rules one step at a time. Each test builds a started game through
 * GameFixture with its timelines halted, places balls, bricks or goodies by hand, and then either
 * fires the move key frame with step() or calls a single collision method. It then checks
 * positions, angles, score, lives and state. Every scenario runs inside onEdt, so nothing else on
 * the event thread interleaves with it.
 */
package control;

import static control.GameFixture.*;
import static org.junit.jupiter.api.Assertions.*;

import com.sun.javafx.runtime.sequence.Sequence;
import javafx.animation.KeyFrame;
import model.Ball;
import model.Brick;
import model.BrickType;
import model.Field;
import model.GameState;
import model.GoodyType;
import model.Paddle;
import org.junit.jupiter.api.Test;

/**
 * The game on a 400 x 500 field: paddle at x 200, y 470, 50 wide, 20 high (top 460); cells
 * 26.67 x 16.67; balls of radius 8. Angles in degrees, positive is up.
 */
class GameLogicTest {
    /**
     * At speed 3 and angle 75, one step moves a ball 3 * cos75 ≈ 0.776 to the right and 3 * sin75
     * ≈ 2.898 up, which is towards a smaller y.
     */
    private static final double SIN75 = Math.sin(Math.toRadians(75));
    private static final double COS75 = Math.cos(Math.toRadians(75));

    // ---- jobs ----

    @Test
    void launchPutsOneBallOnThePaddleThatLeavesAtAngle75AndSpeed3() {
        onEdt(() -> {
            GameLogic g = started();
            assertEquals(GameState.RUNNING, g.get$state());
            assertEquals(1, g.get$level());
            assertEquals(3, g.get$lives());
            assertEquals(0, g.get$score());
            assertEquals(39, size(g.get$field().loc$bricks().getAsSequence()), "level 1: 3 rows of 13");
            assertEquals(BrickType.RED, g.get$field().getBrick(2, 1).get$type());
            assertEquals(1, ballCount(g));
            Ball b = ballAt(g, 0);

            // The only ball starts stuck to the paddle, so moving the paddle to 120 and stepping
            // carries the ball along; y 452 is the paddle top 460 less the radius 8.
            g.movePaddle(120);
            step(g);
            assertEquals(120, b.get$x(), EPS, "follows the paddle");
            assertEquals(452, b.get$y(), EPS, "rests on the paddle");

            // Freeing the ball gives it angle 75 and speed 3, so the next step moves it from (120,
            // 452) by the amounts above.
            g.freeStickedBalls();
            step(g);
            assertEquals(75, b.get$angle(), EPS);
            assertEquals(3, b.get$speed(), EPS);
            assertEquals(120 + 3 * COS75, b.get$x(), EPS);
            assertEquals(452 - 3 * SIN75, b.get$y(), EPS);
        });
    }

    @Test
    void ballsMoveEachStepAndBounceOffSideAndTopWallsAndThePaddle() {
        onEdt(() -> {
            GameLogic g = started();
            // reset() clears the bricks, so only the walls and the paddle act on these balls.
            g.get$field().reset();
            Ball free = ball(200, 300, 75, 3);
            Ball left = ball(10, 300, 180, 3);
            Ball right = ball(390, 300, 0, 3);
            Ball top = ball(100, 10, 90, 3);
            Ball down = ball(200, 450, -90, 3);
            Ball turned = ball(390, 200, -30, 3);
            setBalls(g, free, left, right, top, down, turned);

            step(g);
            assertEquals(200 + 3 * COS75, free.get$x(), EPS);
            assertEquals(300 - 3 * SIN75, free.get$y(), EPS);
            assertTrue(left.get$dx() > 0, "left wall sends it right");
            // The left ball starts 10 from the wall, within its radius 8, and ends at 13, a full
            // step of 3 away; the right and top balls mirror this at 387 and 13.
            assertEquals(13, left.get$x(), EPS);
            assertTrue(right.get$dx() < 0, "right wall sends it left");
            assertEquals(387, right.get$x(), EPS);
            assertTrue(top.get$dy() > 0, "top wall sends it down");
            assertEquals(13, top.get$y(), EPS);
            assertEquals(90, down.get$angle(), EPS, "the paddle's centre sends it straight up");
            // The side wall mirrors the angle about the vertical: 180 - (-30) = 210.
            assertEquals(-150, turned.get$angle(), EPS, "210 is kept within +-180");
            Ball located = ball(390, 200, -30, 3);
            located.loc$angle();
            located.vertCollision();
            assertEquals(-150, located.get$angle(), EPS, "also once the angle is a location");
        });
    }

    @Test
    void ballReachingABrickScoresPointsTimesSpeedOverThreeAndRemovesIt() {
        onEdt(() -> {
            GameLogic g = started();
            Field f = g.get$field();
            // Row 4 spans y 66.7 to 83.3. After one step of 4.5 upward, the ball's centre is at
            // 88.5 and its top at 80.5, inside the brick.
            Ball b = ball(200, 93, 90, 4.5F); // below the green brick at row 4, col 7
            setBalls(g, b);

            step(g);
            assertEquals(30, g.get$score(), "green 20 points x 4.5 / 3");
            assertNull(f.getBrick(4, 7));
            assertEquals(38, size(f.loc$bricks().getAsSequence()));
            assertTrue(b.get$dy() > 0, "bounced back down");
        });
    }

    @Test
    void caughtGoodiesTakeEffectAndScoreAndMissedOnesAreDropped() {
        onEdt(() -> {
            for (GoodyType t : GoodyType.values()) {
                GameLogic g = started();
                Paddle p = paddle(g);
                Ball b = ballAt(g, 0);
                // Dynamite and ghost are switched on beforehand only for the types that turn them
                // off, so every type has something to change.
                b.set$dynamite(t == GoodyType.NODYNAMITE);
                b.set$ghost(t == GoodyType.NOGOHSTBALL);
                g.get$field().clearMovingGoodies();
                // Starting 10 left of the paddle's centre and 5 above its top, the goody is caught
                // on the first step.
                g.get$field().loc$movingGoodies().insert(goody(t, p.get$x() - 10, p.get$top() - 5));

                step(g);
                assertEquals(t.points, g.get$score(), t.name());
                assertEquals(0, size(g.get$field().loc$movingGoodies().getAsSequence()), t.name());
                // Fast and slow goodies take speed 3 to 4.5 and to 2; the paddle goodies take
                // width 50 to 60 and to 40.
                boolean done = switch (t) {
                    case LIFEUP -> g.get$lives() == 4;
                    case LIFEDOWN -> g.get$lives() == 2;
                    case FASTBALL -> Math.abs(b.get$speed() - 4.5F) < EPS;
                    case SLOWBALL -> Math.abs(b.get$speed() - 2F) < EPS;
                    case PADDLEGROW -> p.get$width() == 60;
                    case PADDLESHRINK -> p.get$width() == 40;
                    case TRIPPLEBALLS -> ballCount(g) == 3;
                    case STICKYPADDLE -> p.get$isSticky();
                    case DYNAMITE -> b.get$dynamite();
                    case NODYNAMITE -> !b.get$dynamite();
                    case GHOSTBALL -> b.get$ghost();
                    case NOGOHSTBALL -> !b.get$ghost();
                };
                assertTrue(done, t + " had no effect");
                // Each type gets a fresh game, whose timelines are stopped here before the next
                // type is tried.
                halt(g);
            }

            GameLogic g = started();
            g.get$field().clearMovingGoodies();
            // At y 515, below the 500-high field, the goody is still moved once, by 1 to 516; only
            // the second step removes it, and no life or score is gained.
            g.get$field().loc$movingGoodies().insert(goody(GoodyType.LIFEUP, 20, 515));
            step(g);
            assertEquals(516, g.get$field().loc$movingGoodies().getAsSequence().get(0).get$y(), EPS, "falls");
            step(g);
            assertEquals(0, size(g.get$field().loc$movingGoodies().getAsSequence()), "dropped below the field");
            assertEquals(3, g.get$lives());
            assertEquals(0, g.get$score());
        });
    }

    @Test
    void ballLandingOnTheStickyPaddleFollowsItUntilFreedAndTheKeyFrameEndsStickiness() {
        onEdt(() -> {
            GameLogic g = started();
            Paddle p = paddle(g);
            p.set$isSticky(true);
            // The ball falls onto the sticky paddle 10 to the right of its centre at x 200.
            Ball b = ball(210, 450, -90, 3);
            setBalls(g, b);

            step(g);
            assertSame(p, b.get$model$Ball$stickedPaddle(), "stuck");
            g.movePaddle(100);
            step(g);
            assertEquals(110, b.get$x(), EPS, "keeps its place 10 right of the paddle's centre");
            assertEquals(452, b.get$y(), EPS);

            g.freeStickedBalls();
            step(g);
            assertTrue(b.get$y() < 452 && b.get$x() > 110, "leaves up and right");

            KeyFrame end = p.get$model$Paddle$stickTimeLine().loc$keyFrames().getAsSequence().get(0);
            // The key frame ending stickiness sits at 10 000 ms; invoking its action directly ends
            // stickiness without waiting.
            assertEquals(10_000, end.get$time().toMillis(), 1e-6);
            end.get$action().invoke();
            assertFalse(p.get$isSticky());
            Ball next = ball(100, 450, -90, 3);
            setBalls(g, next);
            step(g);
            step(g);
            // Without stickiness, the next ball at the paddle's centre x 100 goes from 450 to 453,
            // bounces straight up, and is back at 450 after the second step.
            assertEquals(450, next.get$y(), EPS, "bounced up instead of sticking");
            halt(g);
        });
    }

    @Test
    void speedUpKeyFrameAddsATenthToEveryBall() {
        onEdt(() -> {
            GameLogic g = started();
            Ball slow = ball(100, 300, 75, 3);
            Ball fast = ball(300, 300, 75, 4.5F);
            setBalls(g, slow, fast);

            // One firing of the speed-up key frame adds the same 0.1 to both balls, not a share of
            // their speed.
            fire(g.get$control$GameLogic$speedup());
            assertEquals(3.1, slow.get$speed(), EPS);
            assertEquals(4.6, fast.get$speed(), EPS);
        });
    }

    @Test
    void losingTheLastBallCostsALifeAndPutsANewOneOnThePaddleUntilTheLastLife() {
        onEdt(() -> {
            GameLogic g = started();
            Field f = g.get$field();
            Ball kept = ball(100, 300, 90, 3);
            // This ball starts at y 507, already below the 500-high field, and falls, so one step
            // loses it while the other ball stays.
            setBalls(g, kept, ball(300, 507, -90, 3));
            f.clearMovingGoodies();
            f.loc$movingGoodies().insert(goody(GoodyType.LIFEUP, 20, 100));

            step(g);
            assertEquals(1, ballCount(g));
            assertEquals(3, g.get$lives(), "one ball of two lost costs nothing");

            kept.set$y(507);
            kept.set$angle(-90);
            step(g);
            assertEquals(2, g.get$lives());
            assertEquals(0, size(f.loc$movingGoodies().getAsSequence()), "falling goodies are cleared");
            assertEquals(1, ballCount(g));
            Ball fresh = ballAt(g, 0);
            assertNotSame(kept, fresh);
            assertEquals(paddle(g).get$x(), fresh.get$x(), EPS);
            // The replacement sits on the paddle at the paddle's x and at y 451.667, with angle 75
            // and speed 3 already set.
            assertEquals(451.667, fresh.get$y(), EPS);
            assertEquals(75, fresh.get$angle(), EPS);
            assertEquals(3, fresh.get$speed(), EPS);
            assertSame(paddle(g), fresh.get$model$Ball$stickedPaddle());

            // With two lives left, each lost last ball costs one more; at 0 the state becomes
            // GAMEOVER and no ball is placed.
            setBalls(g, ball(200, 507, -90, 3));
            step(g);
            assertEquals(1, g.get$lives());
            assertEquals(GameState.RUNNING, g.get$state());
            setBalls(g, ball(200, 507, -90, 3));
            step(g);
            assertEquals(0, g.get$lives());
            assertEquals(GameState.GAMEOVER, g.get$state());
            assertEquals(0, ballCount(g));
        });
    }

    @Test
    void lastBrickCompletesTheLevelAndLoadsTheNextUntilLevelFiveEndsTheGame() {
        onEdt(() -> {
            GameLogic g = started();
            Field f = g.get$field();
            // Keeping only the brick at row 4, column 7 lets one step finish level 1; growing the
            // paddle first shows that its width is reset to 50.
            keepOnly(f, f.getBrick(4, 7));
            paddle(g).grow();
            setBalls(g, ball(200, 93, 90, 3));

            step(g);
            assertEquals(GameState.LEVELCOMLETE, g.get$state());
            assertEquals(2, g.get$level());
            assertEquals(44, size(f.loc$bricks().getAsSequence()), "level 2: 4 rows of 11");
            assertEquals(50, paddle(g).get$width(), "paddle reset");
            assertEquals(1, ballCount(g));
            assertSame(paddle(g), ballAt(g, 0).get$model$Ball$stickedPaddle(), "new ball on the paddle");

            for (int level = 2; level <= 5; level++) {
                assertEquals(level, g.get$level());
                // On levels 2 to 5 a single one-hit brick is kept and hit directly, so each level
                // ends at once; the fifth ends the game with END and leaves the level at 6.
                Brick last = oneHitBrick(f.loc$bricks().getAsSequence());
                keepOnly(f, last);
                g.hitBrick(last, ballAt(g, 0));
                assertEquals(level < 5 ? GameState.LEVELCOMLETE : GameState.END, g.get$state());
            }
            assertEquals(6, g.get$level());
        });
    }

    // ---- rules ----

    @Test
    void paddleIsKeptInsideTheFieldAtBothEdges() {
        onEdt(() -> {
            GameLogic g = started();
            Paddle p = paddle(g);
            // Clamping works on the paddle's edges, keeping left at 0 and right at 400; a position
            // inside the field is taken as it is.
            g.movePaddle(-50);
            assertEquals(0, p.get$left(), EPS);
            g.movePaddle(1000);
            assertEquals(400, p.get$right(), EPS);
            g.movePaddle(100);
            assertEquals(100, p.get$x(), EPS);
        });
    }

    @Test
    void bounceAngleFollowsWhereTheBallLandsOnThePaddle() {
        onEdt(() -> {
            GameLogic g = started();
            Paddle p = paddle(g); // x 200, width 50: angle = (200 - x) / width * 120 + 90
            Ball centre = ball(200, 455, -90, 3);
            Ball right = ball(215, 455, -90, 3);
            g.checkPaddleCollision(centre);
            g.checkPaddleCollision(right);
            assertEquals(90, centre.get$angle(), EPS);
            // Landing 15 right of centre gives (200 - 215) / 50 * 120 + 90 = 54. After grow() to
            // width 60, landing 15 left gives 15 / 60 * 120 + 90 = 120.
            assertEquals(54, right.get$angle(), EPS);

            p.grow(); // width 60
            Ball left = ball(185, 455, -90, 3);
            g.checkPaddleCollision(left);
            assertEquals(120, left.get$angle(), EPS);
        });
    }

    @Test
    void ballBesideEitherEndOfThePaddleBouncesBackAndOneBeyondItsRadiusDoesNot() {
        onEdt(() -> {
            GameLogic g = started();
            Paddle p = paddle(g);
            for (int side : new int[]{-1, 1}) {
                float end = side < 0 ? p.get$left() : p.get$right();
                float towards = side < 0 ? -30 : -150; // falling towards the paddle's end
                // The near ball's centre is 5 beyond the paddle's end, inside its radius 8, so it
                // is thrown back; the far one is 10 beyond, outside the radius, and keeps its
                // angle.
                Ball near = ball(end + side * 5, p.get$y(), towards, 3);
                Ball far = ball(end + side * 10, p.get$y(), towards, 3);
                g.checkPaddleCollision(near);
                g.checkPaddleCollision(far);
                assertEquals(side, Math.signum(near.get$dx()), "thrown back, side " + side);
                assertEquals(towards, far.get$angle(), EPS, "untouched, side " + side);
            }
        });
    }

    @Test
    void cornerHitBouncesOffTheNearerFaceUnlessASideNeighbourTakesTheHit() {
        onEdt(() -> {
            GameLogic g = started();
            Field f = g.get$field();
            f.reset();
            putBrick(g, 0, 0, 'r'); // keeps the level open
            Brick corner = putBrick(g, 4, 7, 'R'); // x 186.7..213.3, y 66.7..83.3
            // Both balls fly up-left at the brick's lower right corner.

            Ball fromBelow = ball(215, 90, 135, 3);
            // The ball is 1.7 right of the brick's right side and 6.7 below its bottom, moving
            // up-left; 'R' starts with 2 hits, so 1 left means exactly one hit.
            g.checkBrickCollision(fromBelow);
            assertTrue(fromBelow.get$dy() > 0 && fromBelow.get$dx() < 0, "bottom face: turned down");
            assertEquals(1, corner.get$hits());

            // Column 8 spans x 213.3 to 240, so this brick lies directly above the ball's x 215.
            Brick neighbour = putBrick(g, 4, 8, 'r');
            Ball again = ball(215, 90, 135, 3);
            g.checkBrickCollision(again);
            assertNull(f.getBrick(4, 8), "the neighbour above the ball is hit");
            assertEquals(0, neighbour.get$hits());
            assertEquals(1, corner.get$hits(), "the corner brick is left alone");

            // At y 80 the ball is level with the corner brick's 66.7 to 83.3 and 6.7 to its right,
            // so it meets the side face and takes the brick's last hit.
            Ball fromSide = ball(220, 80, 135, 3);
            g.checkBrickCollision(fromSide);
            assertTrue(fromSide.get$dx() > 0 && fromSide.get$dy() < 0, "side face: turned right");
            assertNull(f.getBrick(4, 7));
        });
    }

    @Test
    void twoHitBrickStaysAfterOneHitAndScoresEachHit() {
        onEdt(() -> {
            GameLogic g = started();
            Field f = g.get$field();
            f.reset();
            putBrick(g, 0, 0, 'r');
            Brick solid = putBrick(g, 4, 7, 'G');
            Ball b = ball(200, 90, 90, 3);

            // A green brick at speed 3 scores 20 * 3 / 3 = 20 per hit; the first hit leaves it in
            // place with 1 hit left.
            g.hitBrick(solid, b);
            assertSame(solid, f.getBrick(4, 7));
            assertEquals(1, solid.get$hits());
            assertEquals(20, g.get$score());
            g.hitBrick(solid, b);
            assertNull(f.getBrick(4, 7));
            assertEquals(40, g.get$score());
        });
    }

    @Test
    void dynamiteClearsATwoHitBrickAtOnceAndFliesThroughAOneHitBrick() {
        onEdt(() -> {
            GameLogic g = started();
            Field f = g.get$field();
            f.reset();
            putBrick(g, 0, 0, 'r');
            putBrick(g, 4, 7, 'G');
            putBrick(g, 4, 10, 'g');
            Ball atSolid = ball(200, 90, 90, 3);
            Ball atSoft = ball(280, 90, 90, 3);
            atSolid.set$dynamite(true);
            atSoft.set$dynamite(true);

            // The total of 40 is 20 per brick, so clearing the two-hit brick at once scores only
            // one hit.
            g.checkBrickCollision(atSolid);
            assertNull(f.getBrick(4, 7), "two-hit brick gone in one hit");
            g.checkBrickCollision(atSoft);
            assertNull(f.getBrick(4, 10));
            assertEquals(90, atSoft.get$angle(), EPS, "no bounce");
            assertEquals(40, g.get$score());
        });
    }

    @Test
    void threeBallCopiesTurn120DegreesEachWayPushedAwayFromTheHorizontal() {
        onEdt(() -> {
            GameLogic g = started();
            Paddle p = paddle(g);
            float[] angles = {75, 50, 110, -110};
            // +-120, then pushed 20 further from 0/180 when within 20 of it:
            // 195 -> 215, 170 -> 150, -10 -> -30, 10 -> 30; the others stay.
            float[] copies = {215, -45, 150, -70, 230, -30, 30, -230};
            Ball[] balls = new Ball[angles.length];
            for (int i = 0; i < angles.length; i++) {
                balls[i] = ball(50 + 80 * i, 300, angles[i], 3 + i);
            }
            setBalls(g, balls);

            // The goody is passed straight to checkPaddleCollision at the paddle's top, so it is
            // caught without a step. Each of the 4 balls gains 2 copies, 12 balls in all, appended
            // after the originals with +120 first and then -120.
            g.checkPaddleCollision(goody(GoodyType.TRIPPLEBALLS, p.get$x() - 10, p.get$top()));
            assertEquals(12, ballCount(g));
            for (int k = 0; k < copies.length; k++) {
                Ball source = balls[k / 2];
                Ball copy = ballAt(g, angles.length + k);
                // Comparing the rounded difference modulo 360 accepts any equivalent angle, such
                // as 130 for -230.
                assertEquals(0, Math.floorMod(Math.round(copy.get$angle() - copies[k]), 360),
                        "copy " + k + " at " + copy.get$angle() + ", expected " + copies[k]);
                assertEquals(source.get$x(), copy.get$x(), EPS);
                assertEquals(source.get$speed(), copy.get$speed(), EPS);
            }
        });
    }

    /**
     * Returns the first brick with exactly 1 hit left; if there is none, the AssertionError fails
     * the calling test.
     */
    private static Brick oneHitBrick(Sequence<? extends Brick> bricks) {
        for (int i = 0; i < size(bricks); i++) {
            if (bricks.get(i).get$hits() == 1) {
                return bricks.get(i);
            }
        }
        throw new AssertionError("no one-hit brick");
    }
}
