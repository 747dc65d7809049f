// Stand-in for the JavaFX 1.x class javafx.stage.Stage: when it completes, a plain Swing window
// shows its scene (none where java.awt is headless, as in the tests). The window paints the scene
// about 60 times a second, keeps containsFocus and the focused node in step with its activation,
// gives key presses to the focused node and mouse moves and clicks to the scene's top-level nodes.
package javafx.stage;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.Timer;

public class Stage extends FXBase {
    public static int VOFF$title = 0;
    public static int VOFF$scene = 1;
    public static int VOFF$resizable = 2;
    public static int VOFF$containsFocus = 3;

    private final ObjectVariable<String> title = slot$(ObjectVariable.make(""));
    private final ObjectVariable<Scene> scene = slot$(ObjectVariable.<Scene>make());
    private final BooleanVariable resizable = slot$(BooleanVariable.make(true));
    private final BooleanVariable containsFocus = slot$(BooleanVariable.make(false));

    public Stage(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 4;
    }

    public int count$() {
        return VCNT$();
    }

    public void complete$() {
        super.complete$();
        if (!GraphicsEnvironment.isHeadless() && get$scene() != null) {
            open();
        }
    }

    private void open() {
        Scene shown = get$scene();
        JComponent canvas = new JComponent() {
            protected void paintComponent(Graphics g) {
                Graphics2D g2 = (Graphics2D) g;
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
                Sequence<Node> nodes = shown.loc$content().getAsSequence();
                for (int i = 0; i < nodes.size(); i++) {
                    nodes.get(i).paint$(g2);
                }
            }
        };
        // The scene's size, the cursor, the title and resizable are read once, when the window
        // opens; later changes do not reach the window, unlike a JavaFX Stage, which applies them.
        canvas.setPreferredSize(new Dimension(Math.round(shown.get$width()), Math.round(shown.get$height())));
        canvas.setFocusable(true);
        // Only the NONE cursor is honoured, and any other scene cursor leaves the default pointer,
        // while JavaFX shows whichever cursor the scene sets.
        if (shown.get$cursor() == Cursor.get$NONE()) {
            canvas.setCursor(Toolkit.getDefaultToolkit().createCustomCursor(
                    new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), new Point(0, 0), "none"));
        }
        canvas.addKeyListener(new KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent e) {
                Node focused = Node.focusOwner$();
                // Only the focus owner's own onKeyPressed is called; released and typed keys go
                // nowhere, though JavaFX nodes also have onKeyReleased and onKeyTyped.
                if (focused != null && focused.get$onKeyPressed() != null) {
                    focused.get$onKeyPressed().invoke(new KeyEvent(KeyCode.of(e.getKeyCode())));
                }
            }
        });
        MouseAdapter mouse = new MouseAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent e) {
                dispatch(shown, e, false);
            }

            // A press and release over the scene's node is a click, even if the mouse moved.
            public void mouseReleased(java.awt.event.MouseEvent e) {
                dispatch(shown, e, true);
            }
        };
        canvas.addMouseListener(mouse);
        canvas.addMouseMotionListener(mouse);
        JFrame frame = new JFrame(title.get());
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setResizable(resizable.getAsBoolean());
        frame.addWindowListener(new WindowAdapter() {
            public void windowActivated(WindowEvent e) {
                canvas.requestFocusInWindow();
                containsFocus.setAsBoolean(true);
            }

            public void windowDeactivated(WindowEvent e) {
                containsFocus.setAsBoolean(false);
                if (Node.focusOwner$() != null) {
                    Node.focusOwner$().loc$focused().setAsBoolean(false);
                }
            }
        });
        frame.add(canvas);
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        new Timer(16, e -> canvas.repaint()).start();
    }

    /** Gives a mouse move or click to each top-level node that handles it, in its coordinates. */
    private static void dispatch(Scene shown, java.awt.event.MouseEvent e, boolean click) {
        // Every top-level node with a handler gets each move or click, wherever the pointer is,
        // and nodes inside them get none, whereas JavaFX gives mouse events to the node under the
        // pointer.
        Sequence<Node> nodes = shown.loc$content().getAsSequence();
        for (int i = 0; i < nodes.size(); i++) {
            Node node = nodes.get(i);
            Function1<Void, MouseEvent> handler = click ? node.get$onMouseClicked() : node.get$onMouseMoved();
            if (handler != null) {
                handler.invoke(event(node, e));
            }
        }
    }

    private static MouseEvent event(Node node, java.awt.event.MouseEvent e) {
        int awtButton = e.getButton();
        MouseButton button = awtButton == java.awt.event.MouseEvent.BUTTON1 ? MouseButton.PRIMARY
                : awtButton == java.awt.event.MouseEvent.BUTTON2 ? MouseButton.MIDDLE
                : awtButton == java.awt.event.MouseEvent.BUTTON3 ? MouseButton.SECONDARY : null;
        // Only the translation is taken off, so a scaled or rotated node gets scene coordinates
        // shifted by its translation rather than the local coordinates JavaFX gives.
        return new MouseEvent(e.getX() - node.get$translateX(), e.getY() - node.get$translateY(), button);
    }

    public String set$title(String v) {
        return title.set(v);
    }

    public Scene get$scene() {
        return scene.get();
    }

    public Scene set$scene(Scene v) {
        return scene.set(v);
    }

    public boolean set$resizable(boolean v) {
        return resizable.setAsBoolean(v);
    }

    public BooleanVariable loc$containsFocus() {
        return containsFocus;
    }
}
