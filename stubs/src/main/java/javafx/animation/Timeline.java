// Stand-in for the JavaFX 1.x class javafx.animation.Timeline: runs its key frames' actions on the
// Swing event thread (javax.swing.Timer). A cycle lasts until the latest key frame; the timeline
// runs repeatCount cycles, INDEFINITE for ever. A late frame that may be skipped runs once.
package javafx.animation;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import javax.swing.Timer;

public class Timeline extends FXBase {
    public static int VOFF$repeatCount = 0;
    public static int VOFF$keyFrames = 1;

    private final FloatVariable repeatCount = slot$(FloatVariable.make(1.0F));
    private final SequenceVariable<KeyFrame> keyFrames = slot$(SequenceVariable.make(TypeInfo.<KeyFrame>getTypeInfo()));
    private final Timer timer = new Timer(0, e -> tick());
    private boolean running;
    /** Time played before the last pause, and the nano time that play() started from. */
    private double played;
    private long start;
    private int cycle;
    private int next;

    public Timeline(boolean dummy) {
        super(dummy);
        timer.setRepeats(false);
    }

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return VCNT$();
    }

    public static float get$INDEFINITE() {
        return -1.0F;
    }

    public float set$repeatCount(float v) {
        return repeatCount.setAsFloat(v);
    }

    public SequenceVariable<KeyFrame> loc$keyFrames() {
        return keyFrames;
    }

    /** Starts, or resumes where pause() left off; does nothing while running. */
    public void play() {
        if (running || keyFrames.getAsSequence().size() == 0) {
            return;
        }
        running = true;
        start = System.nanoTime();
        tick();
    }

    public void pause() {
        if (running) {
            played = elapsed();
            running = false;
            timer.stop();
        }
    }

    /** Ends and rewinds. */
    public void stop() {
        running = false;
        timer.stop();
        played = 0;
        cycle = 0;
        next = 0;
    }

    private double elapsed() {
        return played + (System.nanoTime() - start) / 1e6;
    }

    private static double millis(KeyFrame frame) {
        return frame.get$time() != null ? frame.get$time().toMillis() : 0;
    }

    private void tick() {
        Sequence<KeyFrame> frames = keyFrames.getAsSequence();
        double period = 0;
        for (int i = 0; i < frames.size(); i++) {
            period = Math.max(period, millis(frames.get(i)));
        }
        while (running) {
            double now = elapsed();
            KeyFrame frame = frames.get(next);
            double due = cycle * period + millis(frame);
            if (due > now) {
                timer.setInitialDelay((int) Math.ceil(due - now));
                timer.restart();
                return;
            }
            if (++next == frames.size()) {
                next = 0;
                cycle++;
            }
            double nextDue = cycle * period + millis(frames.get(next));
            if (frame.get$canSkip() && nextDue <= now && period > 0) {
                cycle = (int) Math.floor((now - millis(frames.get(next))) / period) + 1;
            }
            float count = repeatCount.getAsFloat();
            if (count >= 0 && cycle >= count) {
                stop();
            }
            if (frame.get$action() != null) {
                frame.get$action().invoke();
            }
        }
    }
}
