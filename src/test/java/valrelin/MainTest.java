/*
 * Runs the whole game headless through Main. Before each test, Main.javafx$run$ sets up the stage
 * and scene group that the getters read. After each test, GameFixture.halt is called on the game,
 * and every test body runs inside GameFixture.onEdt. Tests push key, mouse and focus input
 * straight into the handlers of Main's scene group, then check both GameLogic's state and what the
 * scene draws. The helpers read the scene group's content by index and walk its node tree, so an
 * assertion counts only nodes that would be seen.
 */
package valrelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import static control.GameFixture.onEdt;

import control.GameFixture;
import control.GameLogic;
import java.util.ArrayList;
import java.util.List;
import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;
import model.Ball;
import model.Brick;
import model.GameState;
import model.GoodyType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import view.BallNode;
import view.BrickNode;
import view.FieldNode;
import view.InfoNode;
import view.PaddleNode;
import view.SplashNode;

/** The game as Main.javafx$run$ joins it, headless, driven through the scene group's handlers. */
class MainTest {
    /**
     * Looks the game up through Main on each call rather than caching it, so helpers act on
     * whatever game Main holds after the latest run.
     */
    static GameLogic game() {
        return Main.get$game();
    }

    /**
     * Calls the key-pressed handler directly instead of dispatching an event, so the key reaches
     * the game without any node needing focus.
     */
    static void key(KeyCode code) {
        Main.get$sceneGroup().get$onKeyPressed().invoke(new KeyEvent(code));
    }

    static void step() {
        GameFixture.step(game());
    }

    /**
     * Only this ball is moved by loseBall and used by clearLevel; any further balls are left as
     * they are.
     */
    static Ball firstBall() {
        return GameFixture.ballAt(game(), 0);
    }

    /** Drops every ball below the field and steps once. */
    static void loseBall() {
        // Stuck balls are freed first, since a ball still on the paddle is carried along with it
        // at each step, as paddleNodeFollowsMouseInsideField shows.
        game().freeStickedBalls();
        // The first ball is moved to y 600, beyond the 500-high field checked at start, and the
        // next step counts it lost. panelFollowsLivesLevelAndScore shows this drops the panel's
        // ball icons from 3 to 2.
        firstBall().set$y(600);
        step();
    }

    /** Removes all bricks of the level but the first, then hits that one with a dynamite ball. */
    static void clearLevel() {
        // Only the first brick is kept, then hit with the first ball flagged as dynamite. After
        // this the tests expect LEVELCOMLETE, or END once five levels are done.
        GameFixture.keepOnly(game().get$field(), game().get$field().loc$bricks().getAsSequence().get(0));
        firstBall().set$dynamite(true);
        game().hitBrick(game().get$field().loc$bricks().getAsSequence().get(0), firstBall());
    }

    /** The visible nodes of a given class below root, in drawing order. */
    static <T extends Node> List<T> visible(Node root, Class<T> type) {
        // Found nodes come in depth-first order, each node before its children, so texts() can be
        // compared with List.of in drawing order.
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    /**
     * Prunes whole subtrees: a null or invisible node, or a CustomNode whose own child is
     * invisible, adds neither itself nor anything below. Example: a Group holding Text a, an
     * invisible Group with Text b, and Text c yields [a, c].
     */
    static <T extends Node> void collect(Node node, Class<T> type, List<T> found) {
        if (node == null || !node.get$visible()
                || node instanceof CustomNode && !((CustomNode) node).child$().get$visible()) {
            return;
        }
        // isInstance also matches subclasses, which is how visible(field(), Circle.class) finds
        // the circles drawn inside BallNodes.
        if (type.isInstance(node)) {
            found.add(type.cast(node));
        }
        if (node instanceof Group) {
            var content = ((Group) node).loc$content().getAsSequence();
            for (int i = 0; i < content.size(); i++) {
                collect(content.get(i), type, found);
            }
        }
        // A CustomNode's single child is walked after the node itself, just as a Group's content
        // is walked in index order.
        if (node instanceof CustomNode) {
            collect(((CustomNode) node).child$(), type, found);
        }
    }

    /**
     * Text contents keep their embedded line breaks, as in "Level:\n1", so tests compare whole
     * strings.
     */
    static List<String> texts(Node root) {
        List<String> texts = new ArrayList<>();
        for (Text text : visible(root, Text.class)) {
            texts.add(text.get$content());
        }
        return texts;
    }

    /**
     * Relies on the scene group's content order: 0 field, 1 info panel, 2 splash, as
     * startShowsFieldPanelAndDimmedWelcome checks by type.
     */
    static Node child(int index) {
        return Main.get$sceneGroup().loc$content().getAsSequence().get(index);
    }

    static Node field() {
        return child(0);
    }

    static Node info() {
        return child(1);
    }

    static Node splash() {
        return child(2);
    }

    /**
     * Each test first runs Main's entry with null arguments inside onEdt, so every getter used
     * below reads what that run set up.
     */
    @BeforeEach
    void run() {
        onEdt(() -> Main.javafx$run$(null));
    }

    /**
     * Halts the current game through GameFixture after each test, so that run's game is stopped
     * before the next test's run.
     */
    @AfterEach
    void stopTimers() {
        onEdt(() -> GameFixture.halt(game()));
    }

    @Test
    void startShowsFieldPanelAndDimmedWelcome() {
        onEdt(() -> {
            assertTrue(field() instanceof FieldNode);
            assertTrue(info() instanceof InfoNode);
            assertTrue(splash() instanceof SplashNode);
            // The info panel's 400 offset equals the field background's 400 width, so the panel
            // begins where the field ends, inside the 500-wide scene.
            assertEquals(500, Main.get$stage().get$scene().get$width());
            assertEquals(400, info().get$translateX());
            ImageView background = visible(field(), ImageView.class).get(0);
            assertEquals(400, background.get$boundsInLocal().get$width());
            assertEquals(500, background.get$boundsInLocal().get$height());
            // Before SPACE no level is running, so the panel shows level 0 and score 0.
            assertEquals(List.of("Balls:", "Level:\n0", "Score:\n0"), texts(info()));
            assertTrue(visible(info(), ImageView.class).size() >= 2, "background and logo");
            // Opacity under 1 on the splash's first visible Rectangle is what counts as the dimmed
            // overlay.
            assertTrue(visible(splash(), Rectangle.class).get(0).get$opacity() < 1, "dimmed");
            String hints = String.join("\n", texts(splash()));
            assertTrue(hints.contains("<press SPACE to start game>"), hints);
            assertTrue(hints.contains("<press h for help about goodies>"), hints);
        });
    }

    @Test
    void spaceStartsLevelOneWithBallOnPaddle() {
        onEdt(() -> {
            key(KeyCode.VK_SPACE);
            assertEquals(GameState.RUNNING, game().get$state());
            // Drawn bricks must match the model's bricks one to one, and level one has 39.
            assertEquals(game().get$field().loc$bricks().getAsSequence().size(), visible(field(), BrickNode.class).size());
            assertEquals(39, visible(field(), BrickNode.class).size());
            List<Circle> balls = visible(visible(field(), BallNode.class).get(0), Circle.class);
            assertEquals(1, balls.size());
            // The ball waits on the paddle, its centre 8 above the paddle's top, within 1.
            assertEquals(game().get$control$GameLogic$paddle().get$top() - 8, balls.get(0).get$centerY(), 1);
            assertFalse(splash().get$visible());
            // The panel shows remaining lives as BallNodes, three at the start.
            assertEquals(3, visible(info(), BallNode.class).size());
            assertEquals(List.of("Balls:", "Level:\n1", "Score:\n0"), texts(info()));
        });
    }

    @Test
    void paddleNodeFollowsMouseInsideField() {
        onEdt(() -> {
            key(KeyCode.VK_SPACE);
            Node paddle = visible(field(), PaddleNode.class).get(0);
            Circle ball = visible(field(), Circle.class).get(0);
            // Mouse x 100 puts the paddle rectangle at x 75, so the paddle is centred on the
            // pointer with half-width 25. After a step, the ball still on the paddle is centred at
            // x 100 too.
            Main.get$sceneGroup().get$onMouseMoved().invoke(new MouseEvent(100, 300, MouseButton.PRIMARY));
            step();
            assertEquals(75, visible(paddle, Rectangle.class).get(0).get$x());
            assertEquals(100, ball.get$centerX(), 0.01);
            // Mouse x 1000 is clamped to x 350. With a 50-wide paddle (twice 25), that ends
            // exactly at the field's right edge, 400.
            Main.get$sceneGroup().get$onMouseMoved().invoke(new MouseEvent(1000, 300, MouseButton.PRIMARY));
            assertEquals(350, visible(paddle, Rectangle.class).get(0).get$x());
        });
    }

    @Test
    void leftClickLaunchesOtherButtonsDoNot() {
        onEdt(() -> {
            key(KeyCode.VK_SPACE);
            step();
            float y = firstBall().get$y();
            // A secondary click followed by a step leaves the ball where it was. Only a primary
            // click launches it, and the next step moves it up (y falls).
            Main.get$sceneGroup().get$onMouseClicked().invoke(new MouseEvent(200, 300, MouseButton.SECONDARY));
            step();
            assertEquals(y, firstBall().get$y());
            Main.get$sceneGroup().get$onMouseClicked().invoke(new MouseEvent(200, 300, MouseButton.PRIMARY));
            step();
            assertTrue(firstBall().get$y() < y);
        });
    }

    @Test
    void spaceOrLostFocusPausesAndSpaceResumes() {
        onEdt(() -> {
            key(KeyCode.VK_SPACE);
            // A second SPACE while running pauses and shows the splash with "Paused"; a third
            // resumes and hides it.
            key(KeyCode.VK_SPACE);
            assertEquals(GameState.PAUSED, game().get$state());
            assertTrue(splash().get$visible());
            assertTrue(texts(splash()).contains("Paused"));
            key(KeyCode.VK_SPACE);
            assertEquals(GameState.RUNNING, game().get$state());
            assertFalse(splash().get$visible());
            // Focus loss is simulated by writing false into the group's focused location; that
            // change alone must pause the running game.
            Main.get$sceneGroup().requestFocus();
            Main.get$sceneGroup().loc$focused().setAsBoolean(false);
            assertEquals(GameState.PAUSED, game().get$state());
        });
    }

    @Test
    void hTogglesGoodyHelp() {
        onEdt(() -> {
            List<String> welcome = texts(splash());
            // With help shown, the splash has one Text per goody type, each being that type's
            // description, and no other Text.
            key(KeyCode.VK_H);
            List<String> help = texts(splash());
            assertEquals(GoodyType.values().length, help.size());
            for (GoodyType type : GoodyType.values()) {
                assertTrue(help.contains(type.description), type.name());
            }
            // the logo and one image per goody
            assertEquals(GoodyType.values().length + 1, visible(splash(), ImageView.class).size());
            // Pressing h again brings back exactly the welcome texts. Once the game runs after
            // SPACE, h leaves the splash hidden.
            key(KeyCode.VK_H);
            assertEquals(welcome, texts(splash()));
            key(KeyCode.VK_SPACE);
            key(KeyCode.VK_H);
            assertFalse(splash().get$visible(), "no help while playing");
        });
    }

    @Test
    void panelFollowsLivesLevelAndScore() {
        onEdt(() -> {
            key(KeyCode.VK_SPACE);
            // One lost ball leaves two life icons. Hitting brick (2,1) once scores 10, and
            // clearing the level then pressing SPACE moves on to level 2.
            loseBall();
            assertEquals(2, visible(info(), BallNode.class).size());
            Brick brick = game().get$field().getBrick(2, 1);
            game().hitBrick(brick, firstBall());
            assertEquals("Score:\n10", texts(info()).get(2));
            clearLevel();
            key(KeyCode.VK_SPACE);
            assertEquals("Level:\n2", texts(info()).get(1));
        });
    }

    @Test
    void gameOverSplashShowsScoreAndF2StartsAgain() {
        onEdt(() -> {
            key(KeyCode.VK_SPACE);
            // 10 points are scored first so the final score is known, then three lost balls use up
            // all three lives and end the game. F2 then starts a new running game with three lives
            // again.
            game().hitBrick(game().get$field().getBrick(2, 1), firstBall());
            loseBall();
            loseBall();
            loseBall();
            assertEquals(GameState.GAMEOVER, game().get$state());
            assertTrue(splash().get$visible());
            assertTrue(String.join("\n", texts(splash())).contains("Final Score: 10"), texts(splash()).toString());
            key(KeyCode.VK_F2);
            assertEquals(GameState.RUNNING, game().get$state());
            assertEquals(3, visible(info(), BallNode.class).size());
        });
    }

    @Test
    void levelCompleteAndEndSplashes() {
        onEdt(() -> {
            key(KeyCode.VK_SPACE);
            clearLevel();
            // After level 1, SPACE hides the splash. Levels 2 to 5 are each cleared and continued
            // the same way, and the fifth ends the game with state END; F2 from there starts over
            // at level 1.
            assertEquals(GameState.LEVELCOMLETE, game().get$state());
            assertTrue(texts(splash()).contains("Level 1 Completed!"), texts(splash()).toString());
            key(KeyCode.VK_SPACE);
            assertFalse(splash().get$visible());
            for (int level = 2; level <= 5; level++) {
                clearLevel();
                key(KeyCode.VK_SPACE);
            }
            assertEquals(GameState.END, game().get$state());
            String end = String.join("\n", texts(splash()));
            assertTrue(end.contains("All levels complete") && end.contains("Final Score: " + game().get$score()), end);
            key(KeyCode.VK_F2);
            assertEquals(1, game().get$level());
        });
    }

    @Test
    void destroyedBrickAndGhostBallHide() {
        onEdt(() -> {
            key(KeyCode.VK_SPACE);
            Brick brick = game().get$field().getBrick(2, 1);
            game().hitBrick(brick, firstBall());
            // One hit removes brick (2,1) from the drawn bricks, 39 to 38.
            assertEquals(38, visible(field(), BrickNode.class).size());
            // A ghost ball draws no Circle at all. Made solid again, the drawn BallNode still
            // holds the very same Ball object.
            firstBall().set$ghost(true);
            assertEquals(0, visible(field(), Circle.class).size());
            firstBall().set$ghost(false);
            assertSame(firstBall(), ((BallNode) visible(field(), BallNode.class).get(0)).get$ball());
        });
    }
}
