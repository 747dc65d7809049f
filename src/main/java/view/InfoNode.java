/*
 * Builds a side panel that shows a background image, a lit gray divider, a logo, a "Balls:" label
 * with a row of ball symbols, and level and score texts tied to a GameLogic. Each object property
 * is kept in a plain field until its location is requested, and from then on only in a runtime
 * variable. The VFLGS$0 bit mask records which properties were given values, so applyDefaults$
 * builds defaults only for the others. Level and score texts are bound to formatting bindings over
 * the game's level and score, lives is bound to the game's lives, and a change listener on lives
 * rebuilds the ball row. create returns a Group whose content is bound to a seven-part sequence of
 * these nodes.
 */
package view;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.BoundSequenceBuilder;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import control.GameLogic;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.effect.Lighting;
import javafx.scene.effect.light.DistantLight;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

import model.Ball;

/**
 * Thirteen variable slots follow those of CustomNode; slot numbers are absolute, so each local
 * slot is found by its distance below VCNT$.
 */
@Public
public class InfoNode extends CustomNode implements FXObject {

    /**
     * Stays -1 until VCNT$() first runs; the offsets below start as 0 through 12 and only hold the
     * real absolute slot numbers after that call.
     */
    public static int VCNT$ = -1;
    public static int VOFF$width = 0;
    public static int VOFF$height = 1;
    public static int VOFF$game = 2;
    public static int VOFF$view$InfoNode$backGrnd = 3;
    public static int VOFF$view$InfoNode$divider = 4;
    public static int VOFF$view$InfoNode$logo = 5;
    public static int VOFF$view$InfoNode$ballsText = 6;
    public static int VOFF$view$InfoNode$ballSymb = 7;
    public static int VOFF$view$InfoNode$balls = 8;
    public static int VOFF$view$InfoNode$lives = 9;
    public static int VOFF$view$InfoNode$levelText = 10;
    public static int VOFF$view$InfoNode$pointsText = 11;
    public static int VOFF$view$InfoNode$content = 12;
    /**
     * Bit n marks local slot n as given a value, from width at bit 0 up to content at bit 12;
     * setters turn their bit on and applyDefaults$ skips any slot whose bit is on. Example:
     * set$view$InfoNode$logo sets 0x20, which is local slot 5.
     */
    int VFLGS$0 = 0;

    /**
     * Panel size used to size and place every child; it is read when each child's default is
     * built, so it must be set before defaults run to take effect there.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("width")
    public float $width = 0.0F;
    @PublicInitable
    @ScriptPrivate
    @SourceName("height")
    public float $height = 0.0F;
    @PublicInitable
    @ScriptPrivate
    @SourceName("game")
    public GameLogic $game = null;
    /**
     * Once non-null, this location holds the game and $game is no longer read; see loc$game().
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("game")
    public ObjectVariable<GameLogic> loc$game;
    @ScriptPrivate
    @SourceName("backGrnd")
    public ImageView $view$InfoNode$backGrnd = null;
    @ScriptPrivate
    @SourceName("backGrnd")
    public ObjectVariable<ImageView> loc$view$InfoNode$backGrnd;
    @ScriptPrivate
    @SourceName("divider")
    public Rectangle $view$InfoNode$divider = null;
    @ScriptPrivate
    @SourceName("divider")
    public ObjectVariable<Rectangle> loc$view$InfoNode$divider;
    @ScriptPrivate
    @SourceName("logo")
    public ImageView $view$InfoNode$logo = null;
    @ScriptPrivate
    @SourceName("logo")
    public ObjectVariable<ImageView> loc$view$InfoNode$logo;
    @ScriptPrivate
    @SourceName("ballsText")
    public Text $view$InfoNode$ballsText = null;
    @ScriptPrivate
    @SourceName("ballsText")
    public ObjectVariable<Text> loc$view$InfoNode$ballsText;
    /**
     * Has no location field: its loc$ accessor hands out a fresh ObjectVariable holding the
     * current Ball on each call.
     */
    @ScriptPrivate
    @SourceName("ballSymb")
    public Ball $view$InfoNode$ballSymb = null;
    /**
     * Filled only by the lives change listener in InfoBinding; its default slot does nothing.
     */
    @ScriptPrivate
    @SourceName("balls")
    public SequenceVariable<Node> loc$view$InfoNode$balls = SequenceVariable.<Node>make(TypeInfo.getTypeInfo());
    /**
     * Always a location, because it is bound to the game's lives and watched by the listener added
     * in addTriggers$.
     */
    @ScriptPrivate
    @SourceName("lives")
    public IntVariable loc$view$InfoNode$lives = IntVariable.make();
    @ScriptPrivate
    @SourceName("levelText")
    public Text $view$InfoNode$levelText = null;
    @ScriptPrivate
    @SourceName("levelText")
    public ObjectVariable<Text> loc$view$InfoNode$levelText;
    @ScriptPrivate
    @SourceName("pointsText")
    public Text $view$InfoNode$pointsText = null;
    @ScriptPrivate
    @SourceName("pointsText")
    public ObjectVariable<Text> loc$view$InfoNode$pointsText;
    /**
     * Bound in applyDefaults$ to the seven visible pieces; create binds the Group's children to
     * this sequence.
     */
    @ScriptPrivate
    @SourceName("content")
    public SequenceVariable<Node> loc$view$InfoNode$content = SequenceVariable.<Node>make(TypeInfo.getTypeInfo());
    /**
     * Set by the static initializer to the class's source file, or to an empty string when none is
     * found.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__ = "";
    /**
     * Set by the static initializer; the background and logo URLs are built by putting this value
     * in front of their img/ paths.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__ = "";
    /**
     * Initialization maps, each built once on first use by the matching GETMAP$ method below and
     * then reused.
     */
    static short[] MAP$javafx$scene$image$ImageView;
    static short[] MAP$javafx$scene$image$Image;
    static short[] MAP$view$BallNode;
    static short[] MAP$javafx$scene$text$Text;
    static short[] MAP$model$Ball;
    static short[] MAP$javafx$scene$effect$light$DistantLight;
    static short[] MAP$javafx$scene$shape$Rectangle;

    static {
        // Resolves this class's file and directory through PseudoVariables, replacing a null
        // result with an empty string; __FILE__ must be set first because __DIR__ is derived from
        // it.
        try {
            String file = PseudoVariables.get__FILE__(Class.forName("view.InfoNode"));
            set$__FILE__(file != null ? file : "");
            String dir = PseudoVariables.get__DIR__(get$__FILE__());
            set$__DIR__(dir != null ? dir : "");
        } catch (Throwable undeclared) {
            // rethrow always throws, so any failure here, checked or not, leaves class loading
            // with the original Throwable rather than a wrapper.
            throw rethrow(undeclared);
        }
    }

    /**
     * One class serves two roles, chosen by id and by how it is attached: as a computed value,
     * compute formats level (id 0) or score (id 1) text from the IntLocation in arg$0; as a change
     * listener with id 0 and the InfoNode in arg$0, onChange rebuilds the ball row.
     */
    private static class InfoBinding<T> extends SBECL<T> {
        /**
         * dependents is handed to SBECL; the level and score bindings pass 1 for their single int
         * source.
         */
        private InfoBinding(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }

        /**
         * Used for the lives listener, which computes no value.
         */
        private InfoBinding(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
            super(id, arg$0, arg$1, moreArgs);
        }

        @Override
        public void compute() {
            // Any other id pushes no value.
            switch (id) {
                case 0:
                    // Example: a level of 3 gives "Level:" on one line and "3" on the next.
                    pushValue(String.format("Level:\n%s", Integer.valueOf(((IntLocation) arg$0).getAsInt())));
                    break;
                case 1:
                    // Example: a score of 1250 gives "Score:" above "1250".
                    pushValue(String.format("Score:\n%s", Integer.valueOf(((IntLocation) arg$0).getAsInt())));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onChange(int oldValue, int newValue) {
            // Only id 0 has listener work; every other id falls back to SBECL's handling.
            switch (id) {
                case 0: {
                    // rebuild the row of ball symbols, one per remaining life
                    InfoNode receiver = (InfoNode) arg$0;
                    SequenceVariable ballsLoc = receiver.loc$view$InfoNode$balls();
                    ObjectArraySequence<BallNode> ballSeq = new ObjectArraySequence<BallNode>(TypeInfo.getTypeInfo());
                    // The symbol count comes from the game's current lives, not from oldValue or
                    // newValue; with no game the loop runs zero times and the row becomes empty.
                    float upper = receiver.get$game() != null ? receiver.get$game().get$lives() : 0.0F;
                    for (float index = 0.0F; index < upper; index += 1.0F) {
                        float i = index;
                        // Each symbol is a new BallNode built the same way as the other children:
                        // dummy constructor, triggers, a pass over every slot, then complete$.
                        BallNode ballNode = new BallNode(true);
                        ballNode.addTriggers$();
                        int count = ballNode.count$();
                        // Slots listed in the BallNode map get custom values (case 1 ball, 2
                        // translateX, 3 translateY); every slot with no case takes its default.
                        short[] map = InfoNode.GETMAP$view$BallNode();
                        for (int loop = 0; loop < count; loop++) {
                            switch (map[loop]) {
                                case 1:
                                    // All symbols share the single ballSymb Ball instance.
                                    ballNode.set$ball(receiver.get$view$InfoNode$ballSymb());
                                    break;
                                case 2:
                                    // Symbols start at x = 20 and sit width/15 apart; with width
                                    // 300 and three lives they land at 20, 40 and 60.
                                    ballNode.set$translateX(20.0F + i * receiver.get$width() / 15.0F);
                                    break;
                                case 3: {
                                    // Two tenths of the height, less the symbol's radius, pushed
                                    // down by the logo image's height; with height 500, radius 30
                                    // and a 100-high logo image, y = 100 - 30 + 100 = 170. A
                                    // missing symbol or logo image counts as 0.
                                    float y = 2.0F * receiver.get$height() / 10.0F
                                            - (receiver.get$view$InfoNode$ballSymb() != null
                                            ? receiver.get$view$InfoNode$ballSymb().get$radius() : 0.0F);
                                    Image logoImage = receiver.get$view$InfoNode$logo() != null
                                            ? receiver.get$view$InfoNode$logo().get$image() : null;
                                    ballNode.set$translateY(y + (logoImage != null ? logoImage.get$height() : 0.0F));
                                    break;
                                }
                                default:
                                    ballNode.applyDefaults$(loop);
                                    break;
                            }
                        }
                        ballNode.complete$();
                        ballSeq.add(ballNode);
                    }
                    // The whole row is replaced at once, and content, which is bound to this
                    // location, follows it.
                    ballsLoc.setAsSequence(ballSeq);
                    break;
                }
                default:
                    super.onChange(oldValue, newValue);
                    break;
            }
        }
    }

    /**
     * Computes the count once: the parent's count plus 13, after which this class's offsets become
     * the last 13 slots. Example: if CustomNode has N slots, width gets N, height N+1 and content
     * N+12, with VCNT$ = N+13.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = CustomNode.VCNT$() + 13;
            VOFF$width = VCNT$ - 13;
            VOFF$height = VCNT$ - 12;
            VOFF$game = VCNT$ - 11;
            VOFF$view$InfoNode$backGrnd = VCNT$ - 10;
            VOFF$view$InfoNode$divider = VCNT$ - 9;
            VOFF$view$InfoNode$logo = VCNT$ - 8;
            VOFF$view$InfoNode$ballsText = VCNT$ - 7;
            VOFF$view$InfoNode$ballSymb = VCNT$ - 6;
            VOFF$view$InfoNode$balls = VCNT$ - 5;
            VOFF$view$InfoNode$lives = VCNT$ - 4;
            VOFF$view$InfoNode$levelText = VCNT$ - 3;
            VOFF$view$InfoNode$pointsText = VCNT$ - 2;
            VOFF$view$InfoNode$content = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Gives the full slot count, the parent's included; it bounds each slot-by-slot initialization
     * loop.
     */
    public int count$() {
        return VCNT$();
    }

    @PublicInitable
    @ScriptPrivate
    public float get$width() {
        return $width;
    }

    @PublicInitable
    @ScriptPrivate
    public float set$width(float newValue) {
        $width = newValue;
        VFLGS$0 |= 1;
        return $width;
    }

    @PublicInitable
    @ScriptPrivate
    public FloatVariable loc$width() {
        // Returns a new FloatVariable holding the width at this moment; later set$width calls do
        // not reach it, and each call makes another one.
        return FloatVariable.make($width);
    }

    @PublicInitable
    @ScriptPrivate
    public float get$height() {
        return $height;
    }

    @PublicInitable
    @ScriptPrivate
    public float set$height(float newValue) {
        $height = newValue;
        VFLGS$0 |= 2;
        return $height;
    }

    @PublicInitable
    @ScriptPrivate
    public FloatVariable loc$height() {
        // Same as loc$width: a new snapshot of the height on each call.
        return FloatVariable.make($height);
    }

    @PublicInitable
    @ScriptPrivate
    public GameLogic get$game() {
        // After loc$game() has run, the value lives only in the location, because $game is cleared
        // at that point.
        if (loc$game != null) {
            return loc$game.get();
        }
        return $game;
    }

    @PublicInitable
    @ScriptPrivate
    public GameLogic set$game(GameLogic newValue) {
        if (loc$game != null) {
            // What the location's set returns is what goes back to the caller.
            newValue = loc$game.set(newValue);
            VFLGS$0 |= 4;
            return newValue;
        }
        $game = newValue;
        VFLGS$0 |= 4;
        return $game;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<GameLogic> loc$game() {
        if (loc$game != null) {
            return loc$game;
        }
        // Moves the value into a new location: if game was set, the location starts with it,
        // otherwise it starts unset. $game is then cleared, so from here on only the location
        // holds the value.
        loc$game = (VFLGS$0 & 4) != 0 ? ObjectVariable.make($game) : ObjectVariable.<GameLogic>make();
        $game = null;
        return loc$game;
    }

    /**
     * Same field-or-location pattern as game, with flag bit 0x8.
     */
    @ScriptPrivate
    public ImageView get$view$InfoNode$backGrnd() {
        if (loc$view$InfoNode$backGrnd != null) {
            return loc$view$InfoNode$backGrnd.get();
        }
        return $view$InfoNode$backGrnd;
    }

    @ScriptPrivate
    public ImageView set$view$InfoNode$backGrnd(ImageView newValue) {
        if (loc$view$InfoNode$backGrnd != null) {
            newValue = loc$view$InfoNode$backGrnd.set(newValue);
            VFLGS$0 |= 0x8;
            return newValue;
        }
        $view$InfoNode$backGrnd = newValue;
        VFLGS$0 |= 0x8;
        return $view$InfoNode$backGrnd;
    }

    @ScriptPrivate
    public ObjectVariable<ImageView> loc$view$InfoNode$backGrnd() {
        if (loc$view$InfoNode$backGrnd != null) {
            return loc$view$InfoNode$backGrnd;
        }
        loc$view$InfoNode$backGrnd = (VFLGS$0 & 0x8) != 0 ? ObjectVariable.make($view$InfoNode$backGrnd)
                : ObjectVariable.<ImageView>make();
        $view$InfoNode$backGrnd = null;
        return loc$view$InfoNode$backGrnd;
    }

    /**
     * Same field-or-location pattern as game, with flag bit 0x10.
     */
    @ScriptPrivate
    public Rectangle get$view$InfoNode$divider() {
        if (loc$view$InfoNode$divider != null) {
            return loc$view$InfoNode$divider.get();
        }
        return $view$InfoNode$divider;
    }

    @ScriptPrivate
    public Rectangle set$view$InfoNode$divider(Rectangle newValue) {
        if (loc$view$InfoNode$divider != null) {
            newValue = loc$view$InfoNode$divider.set(newValue);
            VFLGS$0 |= 0x10;
            return newValue;
        }
        $view$InfoNode$divider = newValue;
        VFLGS$0 |= 0x10;
        return $view$InfoNode$divider;
    }

    @ScriptPrivate
    public ObjectVariable<Rectangle> loc$view$InfoNode$divider() {
        if (loc$view$InfoNode$divider != null) {
            return loc$view$InfoNode$divider;
        }
        loc$view$InfoNode$divider = (VFLGS$0 & 0x10) != 0 ? ObjectVariable.make($view$InfoNode$divider)
                : ObjectVariable.<Rectangle>make();
        $view$InfoNode$divider = null;
        return loc$view$InfoNode$divider;
    }

    /**
     * Same field-or-location pattern as game, with flag bit 0x20; the balls label, level and score
     * texts read the logo's image height through this getter.
     */
    @ScriptPrivate
    public ImageView get$view$InfoNode$logo() {
        if (loc$view$InfoNode$logo != null) {
            return loc$view$InfoNode$logo.get();
        }
        return $view$InfoNode$logo;
    }

    @ScriptPrivate
    public ImageView set$view$InfoNode$logo(ImageView newValue) {
        if (loc$view$InfoNode$logo != null) {
            newValue = loc$view$InfoNode$logo.set(newValue);
            VFLGS$0 |= 0x20;
            return newValue;
        }
        $view$InfoNode$logo = newValue;
        VFLGS$0 |= 0x20;
        return $view$InfoNode$logo;
    }

    @ScriptPrivate
    public ObjectVariable<ImageView> loc$view$InfoNode$logo() {
        if (loc$view$InfoNode$logo != null) {
            return loc$view$InfoNode$logo;
        }
        loc$view$InfoNode$logo = (VFLGS$0 & 0x20) != 0 ? ObjectVariable.make($view$InfoNode$logo)
                : ObjectVariable.<ImageView>make();
        $view$InfoNode$logo = null;
        return loc$view$InfoNode$logo;
    }

    /**
     * Same field-or-location pattern as game, with flag bit 0x40.
     */
    @ScriptPrivate
    public Text get$view$InfoNode$ballsText() {
        if (loc$view$InfoNode$ballsText != null) {
            return loc$view$InfoNode$ballsText.get();
        }
        return $view$InfoNode$ballsText;
    }

    @ScriptPrivate
    public Text set$view$InfoNode$ballsText(Text newValue) {
        if (loc$view$InfoNode$ballsText != null) {
            newValue = loc$view$InfoNode$ballsText.set(newValue);
            VFLGS$0 |= 0x40;
            return newValue;
        }
        $view$InfoNode$ballsText = newValue;
        VFLGS$0 |= 0x40;
        return $view$InfoNode$ballsText;
    }

    @ScriptPrivate
    public ObjectVariable<Text> loc$view$InfoNode$ballsText() {
        if (loc$view$InfoNode$ballsText != null) {
            return loc$view$InfoNode$ballsText;
        }
        loc$view$InfoNode$ballsText = (VFLGS$0 & 0x40) != 0 ? ObjectVariable.make($view$InfoNode$ballsText)
                : ObjectVariable.<Text>make();
        $view$InfoNode$ballsText = null;
        return loc$view$InfoNode$ballsText;
    }

    /**
     * Plain field only; the lives listener reads the shared symbol through this getter.
     */
    @ScriptPrivate
    public Ball get$view$InfoNode$ballSymb() {
        return $view$InfoNode$ballSymb;
    }

    @ScriptPrivate
    public Ball set$view$InfoNode$ballSymb(Ball newValue) {
        $view$InfoNode$ballSymb = newValue;
        VFLGS$0 |= 0x80;
        return $view$InfoNode$ballSymb;
    }

    @ScriptPrivate
    public ObjectVariable<Ball> loc$view$InfoNode$ballSymb() {
        // Makes a new ObjectVariable holding the current Ball on each call; it is not linked to
        // the field.
        return ObjectVariable.make($view$InfoNode$ballSymb);
    }

    @ScriptPrivate
    public SequenceVariable<Node> loc$view$InfoNode$balls() {
        return loc$view$InfoNode$balls;
    }

    @ScriptPrivate
    public int get$view$InfoNode$lives() {
        // Reads the bound value, so once slot -4 has been defaulted it follows the game's lives.
        return loc$view$InfoNode$lives.getAsInt();
    }

    @ScriptPrivate
    public int set$view$InfoNode$lives(int newValue) {
        // Setting lives turns on bit 0x200, and applyDefaults$ then leaves lives unbound to the
        // game.
        newValue = loc$view$InfoNode$lives.setAsInt(newValue);
        VFLGS$0 |= 0x200;
        return newValue;
    }

    @ScriptPrivate
    public IntVariable loc$view$InfoNode$lives() {
        return loc$view$InfoNode$lives;
    }

    /**
     * Same field-or-location pattern as game, with flag bit 0x400.
     */
    @ScriptPrivate
    public Text get$view$InfoNode$levelText() {
        if (loc$view$InfoNode$levelText != null) {
            return loc$view$InfoNode$levelText.get();
        }
        return $view$InfoNode$levelText;
    }

    @ScriptPrivate
    public Text set$view$InfoNode$levelText(Text newValue) {
        if (loc$view$InfoNode$levelText != null) {
            newValue = loc$view$InfoNode$levelText.set(newValue);
            VFLGS$0 |= 0x400;
            return newValue;
        }
        $view$InfoNode$levelText = newValue;
        VFLGS$0 |= 0x400;
        return $view$InfoNode$levelText;
    }

    @ScriptPrivate
    public ObjectVariable<Text> loc$view$InfoNode$levelText() {
        if (loc$view$InfoNode$levelText != null) {
            return loc$view$InfoNode$levelText;
        }
        loc$view$InfoNode$levelText = (VFLGS$0 & 0x400) != 0 ? ObjectVariable.make($view$InfoNode$levelText)
                : ObjectVariable.<Text>make();
        $view$InfoNode$levelText = null;
        return loc$view$InfoNode$levelText;
    }

    /**
     * Same field-or-location pattern as game, with flag bit 0x800.
     */
    @ScriptPrivate
    public Text get$view$InfoNode$pointsText() {
        if (loc$view$InfoNode$pointsText != null) {
            return loc$view$InfoNode$pointsText.get();
        }
        return $view$InfoNode$pointsText;
    }

    @ScriptPrivate
    public Text set$view$InfoNode$pointsText(Text newValue) {
        if (loc$view$InfoNode$pointsText != null) {
            newValue = loc$view$InfoNode$pointsText.set(newValue);
            VFLGS$0 |= 0x800;
            return newValue;
        }
        $view$InfoNode$pointsText = newValue;
        VFLGS$0 |= 0x800;
        return $view$InfoNode$pointsText;
    }

    @ScriptPrivate
    public ObjectVariable<Text> loc$view$InfoNode$pointsText() {
        if (loc$view$InfoNode$pointsText != null) {
            return loc$view$InfoNode$pointsText;
        }
        loc$view$InfoNode$pointsText = (VFLGS$0 & 0x800) != 0 ? ObjectVariable.make($view$InfoNode$pointsText)
                : ObjectVariable.<Text>make();
        $view$InfoNode$pointsText = null;
        return loc$view$InfoNode$pointsText;
    }

    @ScriptPrivate
    public SequenceVariable<Node> loc$view$InfoNode$content() {
        return loc$view$InfoNode$content;
    }

    @Static
    @Def
    @ScriptPrivate
    public static String get$__FILE__() {
        return $__FILE__;
    }

    @Static
    @Def
    @ScriptPrivate
    public static String set$__FILE__(String newValue) {
        $__FILE__ = newValue;
        return newValue;
    }

    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__FILE__() {
        return ObjectVariable.make($__FILE__);
    }

    @Static
    @Def
    @ScriptPrivate
    public static String get$__DIR__() {
        return $__DIR__;
    }

    @Static
    @Def
    @ScriptPrivate
    public static String set$__DIR__(String newValue) {
        $__DIR__ = newValue;
        return newValue;
    }

    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__DIR__() {
        return ObjectVariable.make($__DIR__);
    }

    /**
     * Builds the panel's root: a Group whose content slot is bound to this node's content, so
     * pieces that are replaced later show up without rebuilding the Group; all other Group slots
     * take their defaults.
     */
    @Protected
    public Node create() {
        Group group = new Group(true);
        group.addTriggers$();
        int count = group.count$();
        int contentOff = Group.VOFF$content;
        for (int loop = 0; loop < count; loop++) {
            if (loop == contentOff) {
                group.loc$content().bind(false, loc$view$InfoNode$content());
            } else {
                group.applyDefaults$(loop);
            }
        }
        group.complete$();
        return group;
    }

    @Override
    public boolean isInitialized$(int varNum) {
        // Slots below this class's first offset go to CustomNode; for a local slot the index is
        // its bit in VFLGS$0. Example: the logo slot is local 5, so the test is VFLGS$0 & 0x20.
        int localNum = varNum - (VCNT$ - 13);
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        // The & 0x1f keeps the shift inside one int word, which covers all 13 local slots.
        int bit = localNum & 0x1f;
        int word = VFLGS$0;
        return (word & 1 << bit) != 0;
    }

    @Override
    public void applyDefaults$(int varNum) {
        InfoNode receiver = this;
        // Switches on the slot's distance below VCNT$, -13 for width up to -1 for content; each
        // case does nothing when its flag shows the slot was already given a value.
        switch (varNum - VCNT$) {
            case -13:
                if ((VFLGS$0 & 1) == 0) {
                    // Writing the current value back turns the flag on, so an unset width stays 0
                    // but now counts as initialized.
                    set$width(get$width());
                }
                return;
            case -12:
                if ((VFLGS$0 & 2) == 0) {
                    set$height(get$height());
                }
                return;
            case -11:
                if ((VFLGS$0 & 4) == 0) {
                    // With a location, the location resets itself to its default; otherwise the
                    // field, null unless set, is written back to turn the flag on.
                    if (loc$game != null) {
                        loc$game.setDefault();
                    } else {
                        set$game($game);
                    }
                }
                return;
            case -10:
                if ((VFLGS$0 & 0x8) == 0) {
                    // Background: an ImageView whose only custom slot is its image, found by
                    // comparing against ImageView.VOFF$image rather than through a map.
                    ImageView imageView = new ImageView(true);
                    imageView.addTriggers$();
                    int count = imageView.count$();
                    int imageOff = ImageView.VOFF$image;
                    for (int loop = 0; loop < count; loop++) {
                        if (loop == imageOff) {
                            Image image = new Image(true);
                            image.addTriggers$();
                            int imageCount = image.count$();
                            short[] imageMap = GETMAP$javafx$scene$image$Image();
                            for (int imageLoop = 0; imageLoop < imageCount; imageLoop++) {
                                switch (imageMap[imageLoop]) {
                                    case 1:
                                        // The image loads img/infobackgrnd.jpg under __DIR__ and
                                        // is sized to the panel's width and height as they stand
                                        // now.
                                        image.set$url(String.format("%simg/infobackgrnd.jpg", get$__DIR__()));
                                        break;
                                    case 2:
                                        image.set$width(get$width());
                                        break;
                                    case 3:
                                        image.set$height(get$height());
                                        break;
                                    default:
                                        image.applyDefaults$(imageLoop);
                                        break;
                                }
                            }
                            image.complete$();
                            imageView.set$image(image);
                        } else {
                            imageView.applyDefaults$(loop);
                        }
                    }
                    imageView.complete$();
                    receiver.set$view$InfoNode$backGrnd(imageView);
                }
                return;
            case -9:
                if ((VFLGS$0 & 0x10) == 0) {
                    // Divider: a strip 5 wide at the panel's top-left corner, as tall as the
                    // panel, filled gray.
                    Rectangle rectangle = new Rectangle(true);
                    rectangle.addTriggers$();
                    int count = rectangle.count$();
                    short[] map = GETMAP$javafx$scene$shape$Rectangle();
                    for (int loop = 0; loop < count; loop++) {
                        switch (map[loop]) {
                            case 1:
                                rectangle.set$x(0.0F);
                                break;
                            case 2:
                                rectangle.set$y(0.0F);
                                break;
                            case 3:
                                rectangle.set$width(5.0F);
                                break;
                            case 4:
                                rectangle.set$height(get$height());
                                break;
                            case 5:
                                rectangle.set$fill(Color.get$GRAY());
                                break;
                            case 6: {
                                // Its effect is a Lighting whose only custom slot is the light: a
                                // DistantLight at azimuth 45 and elevation 120.
                                Lighting lighting = new Lighting(true);
                                lighting.addTriggers$();
                                int lightingCount = lighting.count$();
                                int lightOff = Lighting.VOFF$light;
                                for (int lightingLoop = 0; lightingLoop < lightingCount; lightingLoop++) {
                                    if (lightingLoop == lightOff) {
                                        DistantLight light = new DistantLight(true);
                                        light.addTriggers$();
                                        int lightCount = light.count$();
                                        short[] lightMap = GETMAP$javafx$scene$effect$light$DistantLight();
                                        for (int lightLoop = 0; lightLoop < lightCount; lightLoop++) {
                                            switch (lightMap[lightLoop]) {
                                                case 1:
                                                    light.set$azimuth(45.0F);
                                                    break;
                                                case 2:
                                                    light.set$elevation(120.0F);
                                                    break;
                                                default:
                                                    light.applyDefaults$(lightLoop);
                                                    break;
                                            }
                                        }
                                        light.complete$();
                                        lighting.set$light(light);
                                    } else {
                                        lighting.applyDefaults$(lightingLoop);
                                    }
                                }
                                lighting.complete$();
                                rectangle.set$effect(lighting);
                                break;
                            }
                            default:
                                rectangle.applyDefaults$(loop);
                                break;
                        }
                    }
                    rectangle.complete$();
                    receiver.set$view$InfoNode$divider(rectangle);
                }
                return;
            case -8:
                if ((VFLGS$0 & 0x20) == 0) {
                    // Logo: an ImageView at (5, 0) showing img/logo.png.
                    ImageView imageView = new ImageView(true);
                    imageView.addTriggers$();
                    int count = imageView.count$();
                    short[] map = GETMAP$javafx$scene$image$ImageView();
                    for (int loop = 0; loop < count; loop++) {
                        switch (map[loop]) {
                            case 1: {
                                Image image = new Image(true);
                                image.addTriggers$();
                                int imageCount = image.count$();
                                short[] imageMap = GETMAP$javafx$scene$image$Image();
                                for (int imageLoop = 0; imageLoop < imageCount; imageLoop++) {
                                    switch (imageMap[imageLoop]) {
                                        case 1:
                                            image.set$url(String.format("%simg/logo.png", get$__DIR__()));
                                            break;
                                        case 2:
                                            // The logo image is 5 narrower than the panel, and
                                            // preserveRatio is on; the Image map puts height at 3,
                                            // and there is no case 3 here, so height takes its
                                            // default.
                                            image.set$width(get$width() - 5.0F);
                                            break;
                                        case 4:
                                            image.set$preserveRatio(true);
                                            break;
                                        default:
                                            image.applyDefaults$(imageLoop);
                                            break;
                                    }
                                }
                                image.complete$();
                                imageView.set$image(image);
                                break;
                            }
                            case 2:
                                imageView.set$x(5.0F);
                                break;
                            case 3:
                                imageView.set$y(0.0F);
                                break;
                            default:
                                imageView.applyDefaults$(loop);
                                break;
                        }
                    }
                    imageView.complete$();
                    receiver.set$view$InfoNode$logo(imageView);
                }
                return;
            case -7:
                if ((VFLGS$0 & 0x40) == 0) {
                    // The "Balls:" label at x = 10 with font size height/20; with height 500 that
                    // is size 25.
                    Text text = new Text(true);
                    text.addTriggers$();
                    int count = text.count$();
                    short[] map = GETMAP$javafx$scene$text$Text();
                    for (int loop = 0; loop < count; loop++) {
                        switch (map[loop]) {
                            case 1: {
                                Font font = new Font(true);
                                font.addTriggers$();
                                int fontCount = font.count$();
                                int sizeOff = Font.VOFF$size;
                                for (int fontLoop = 0; fontLoop < fontCount; fontLoop++) {
                                    if (fontLoop == sizeOff) {
                                        font.set$size(get$height() / 20.0F);
                                    } else {
                                        font.applyDefaults$(fontLoop);
                                    }
                                }
                                font.complete$();
                                text.set$font(font);
                                break;
                            }
                            case 2:
                                text.set$x(10.0F);
                                break;
                            case 3: {
                                // One tenth of the height plus the logo image height; with height
                                // 500 and a 100-high logo image, y = 150.
                                float y = get$height() / 10.0F;
                                // The logo is read when this slot is defaulted; if the logo or its
                                // image is null at that moment the offset is 0.
                                Image logoImage = get$view$InfoNode$logo() != null
                                        ? get$view$InfoNode$logo().get$image() : null;
                                text.set$y(y + (logoImage != null ? logoImage.get$height() : 0.0F));
                                break;
                            }
                            case 4:
                                text.set$content("Balls:");
                                break;
                            default:
                                text.applyDefaults$(loop);
                                break;
                        }
                    }
                    text.complete$();
                    receiver.set$view$InfoNode$ballsText(text);
                }
                return;
            case -6:
                if ((VFLGS$0 & 0x80) == 0) {
                    // The shared ball symbol: a Ball with speed 0.
                    Ball ball = new Ball(true);
                    ball.addTriggers$();
                    int count = ball.count$();
                    short[] map = GETMAP$model$Ball();
                    for (int loop = 0; loop < count; loop++) {
                        switch (map[loop]) {
                            case 1:
                                ball.set$speed(0.0F);
                                break;
                            case 2:
                                // The radius is width/10 cut down to an int; width 305 gives 30.
                                ball.set$radius((int) (get$width() / 10.0F));
                                break;
                            default:
                                ball.applyDefaults$(loop);
                                break;
                        }
                    }
                    ball.complete$();
                    receiver.set$view$InfoNode$ballSymb(ball);
                }
                return;
            case -5:
                // No default: the ball row is filled only by the lives listener.
                return;
            case -4:
                if ((VFLGS$0 & 0x200) == 0) {
                    // Binds lives to the game's lives location, or to a constant 0 when there is
                    // no game; get$game() is read once, at this point. While bound to the game,
                    // each change of lives reaches the listener added in addTriggers$.
                    receiver.loc$view$InfoNode$lives()
                            .bind(false, get$game() != null ? get$game().loc$lives() : IntVariable.make(0));
                }
                return;
            case -3:
                if ((VFLGS$0 & 0x400) == 0) {
                    // Level text at x = 10 with a fixed font size of 24.
                    Text text = new Text(true);
                    text.addTriggers$();
                    int count = text.count$();
                    short[] map = GETMAP$javafx$scene$text$Text();
                    for (int loop = 0; loop < count; loop++) {
                        switch (map[loop]) {
                            case 1: {
                                Font font = new Font(true);
                                font.addTriggers$();
                                int fontCount = font.count$();
                                int sizeOff = Font.VOFF$size;
                                for (int fontLoop = 0; fontLoop < fontCount; fontLoop++) {
                                    if (fontLoop == sizeOff) {
                                        font.set$size(24.0F);
                                    } else {
                                        font.applyDefaults$(fontLoop);
                                    }
                                }
                                font.complete$();
                                text.set$font(font);
                                break;
                            }
                            case 2:
                                text.set$x(10.0F);
                                break;
                            case 3: {
                                // Three tenths of the height plus the logo image height; with
                                // height 500 and a 100-high logo image, y = 250.
                                float y = 3.0F * get$height() / 10.0F;
                                Image logoImage = get$view$InfoNode$logo() != null
                                        ? get$view$InfoNode$logo().get$image() : null;
                                text.set$y(y + (logoImage != null ? logoImage.get$height() : 0.0F));
                                break;
                            }
                            case 4:
                                // The content is bound to InfoBinding id 0 over the game's level
                                // location, or over a constant 0 when there is no game, so the
                                // text follows the level as it changes.
                                text.loc$content().bind(false,
                                        new InfoBinding(0,
                                                get$game() != null ? get$game().loc$level() : IntVariable.make(0),
                                                null, null, 1),
                                        new DependencySource[0]);
                                break;
                            default:
                                text.applyDefaults$(loop);
                                break;
                        }
                    }
                    text.complete$();
                    receiver.set$view$InfoNode$levelText(text);
                }
                return;
            case -2:
                if ((VFLGS$0 & 0x800) == 0) {
                    // Score text at x = 10 with font size height/20.
                    Text text = new Text(true);
                    text.addTriggers$();
                    int count = text.count$();
                    short[] map = GETMAP$javafx$scene$text$Text();
                    for (int loop = 0; loop < count; loop++) {
                        switch (map[loop]) {
                            case 1: {
                                Font font = new Font(true);
                                font.addTriggers$();
                                int fontCount = font.count$();
                                int sizeOff = Font.VOFF$size;
                                for (int fontLoop = 0; fontLoop < fontCount; fontLoop++) {
                                    if (fontLoop == sizeOff) {
                                        font.set$size(get$height() / 20.0F);
                                    } else {
                                        font.applyDefaults$(fontLoop);
                                    }
                                }
                                font.complete$();
                                text.set$font(font);
                                break;
                            }
                            case 2:
                                text.set$x(10.0F);
                                break;
                            case 3: {
                                // Half the height plus the logo image height; with height 500 and
                                // a 100-high logo image, y = 350.
                                float y = 5.0F * get$height() / 10.0F;
                                Image logoImage = get$view$InfoNode$logo() != null
                                        ? get$view$InfoNode$logo().get$image() : null;
                                text.set$y(y + (logoImage != null ? logoImage.get$height() : 0.0F));
                                break;
                            }
                            case 4:
                                // Same as the level text, but with id 1 over the game's score
                                // location.
                                text.loc$content().bind(false,
                                        new InfoBinding(1,
                                                get$game() != null ? get$game().loc$score() : IntVariable.make(0),
                                                null, null, 1),
                                        new DependencySource[0]);
                                break;
                            default:
                                text.applyDefaults$(loop);
                                break;
                        }
                    }
                    text.complete$();
                    receiver.set$view$InfoNode$pointsText(text);
                }
                return;
            case -1:
                if ((VFLGS$0 & 0x1000) == 0) {
                    SequenceVariable contentLoc = receiver.loc$view$InfoNode$content();
                    // 7 is the number of parts added below.
                    BoundSequenceBuilder<Node> builder = new BoundSequenceBuilder<Node>(false, 7, TypeInfo.getTypeInfo());
                    // Parts are added back to front: background, divider, logo, balls label, the
                    // ball row, level text, score text. Each part goes in as its location, so
                    // replacing any one of them changes content.
                    builder.add(Locations.upcast(TypeInfo.getTypeInfo(), loc$view$InfoNode$backGrnd()));
                    builder.add(Locations.upcast(TypeInfo.getTypeInfo(), loc$view$InfoNode$divider()));
                    builder.add(Locations.upcast(TypeInfo.getTypeInfo(), loc$view$InfoNode$logo()));
                    builder.add(Locations.upcast(TypeInfo.getTypeInfo(), loc$view$InfoNode$ballsText()));
                    // The ball row is a whole sequence, so it adds one node per symbol rather than
                    // a single node.
                    builder.add(loc$view$InfoNode$balls());
                    builder.add(Locations.upcast(TypeInfo.getTypeInfo(), loc$view$InfoNode$levelText()));
                    builder.add(Locations.upcast(TypeInfo.getTypeInfo(), loc$view$InfoNode$pointsText()));
                    contentLoc.bind(false, builder.toSequence());
                }
                return;
            default:
                super.applyDefaults$(varNum);
                return;
        }
    }

    @Override
    public Location loc$(int varNum) {
        // Maps an absolute slot number to its location using the same -13 to -1 layout as
        // applyDefaults$. Asking for an object slot this way moves its value into a location from
        // then on; see loc$game().
        switch (varNum - VCNT$) {
            case -13:
                return loc$width();
            case -12:
                return loc$height();
            case -11:
                return loc$game();
            case -10:
                return loc$view$InfoNode$backGrnd();
            case -9:
                return loc$view$InfoNode$divider();
            case -8:
                return loc$view$InfoNode$logo();
            case -7:
                return loc$view$InfoNode$ballsText();
            case -6:
                return loc$view$InfoNode$ballSymb();
            case -5:
                return loc$view$InfoNode$balls();
            case -4:
                return loc$view$InfoNode$lives();
            case -3:
                return loc$view$InfoNode$levelText();
            case -2:
                return loc$view$InfoNode$pointsText();
            case -1:
                return loc$view$InfoNode$content();
            default:
                return super.loc$(varNum);
        }
    }

    public static short[] GETMAP$javafx$scene$image$ImageView() {
        // Built once and cached. Each case in the switches matches the position, counting from 1,
        // of an offset in the array passed to makeInitMap$ (image 1, x 2, y 3); slots with no case
        // take their defaults.
        return MAP$javafx$scene$image$ImageView == null
                ? (MAP$javafx$scene$image$ImageView = FXBase.makeInitMap$(ImageView.VCNT$(),
                new int[]{ImageView.VOFF$image, ImageView.VOFF$x, ImageView.VOFF$y}))
                : MAP$javafx$scene$image$ImageView;
    }

    public static short[] GETMAP$javafx$scene$image$Image() {
        // Shared by the background and logo images: url 1, width 2, height 3, preserveRatio 4.
        return MAP$javafx$scene$image$Image == null
                ? (MAP$javafx$scene$image$Image = FXBase.makeInitMap$(Image.VCNT$(),
                new int[]{Image.VOFF$url, Image.VOFF$width, Image.VOFF$height, Image.VOFF$preserveRatio}))
                : MAP$javafx$scene$image$Image;
    }

    public static short[] GETMAP$view$BallNode() {
        // Used when the lives listener builds each symbol: ball 1, translateX 2, translateY 3.
        return MAP$view$BallNode == null
                ? (MAP$view$BallNode = FXBase.makeInitMap$(BallNode.VCNT$(),
                new int[]{BallNode.VOFF$ball, BallNode.VOFF$translateX, BallNode.VOFF$translateY}))
                : MAP$view$BallNode;
    }

    public static short[] GETMAP$javafx$scene$text$Text() {
        // Shared by the balls label, level and score texts: font 1, x 2, y 3, content 4.
        return MAP$javafx$scene$text$Text == null
                ? (MAP$javafx$scene$text$Text = FXBase.makeInitMap$(Text.VCNT$(),
                new int[]{Text.VOFF$font, Text.VOFF$x, Text.VOFF$y, Text.VOFF$content}))
                : MAP$javafx$scene$text$Text;
    }

    public static short[] GETMAP$model$Ball() {
        // Used for the shared ball symbol: speed 1, radius 2.
        return MAP$model$Ball == null
                ? (MAP$model$Ball = FXBase.makeInitMap$(Ball.VCNT$(), new int[]{Ball.VOFF$speed, Ball.VOFF$radius}))
                : MAP$model$Ball;
    }

    public static short[] GETMAP$javafx$scene$effect$light$DistantLight() {
        // Used for the divider's light: azimuth 1, elevation 2.
        return MAP$javafx$scene$effect$light$DistantLight == null
                ? (MAP$javafx$scene$effect$light$DistantLight = FXBase.makeInitMap$(DistantLight.VCNT$(),
                new int[]{DistantLight.VOFF$azimuth, DistantLight.VOFF$elevation}))
                : MAP$javafx$scene$effect$light$DistantLight;
    }

    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        // Used for the divider: x 1, y 2, width 3, height 4, fill 5, effect 6.
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height,
                Rectangle.VOFF$fill, Rectangle.VOFF$effect}))
                : MAP$javafx$scene$shape$Rectangle;
    }

    /**
     * Runs the three phases in order. Triggers come first, so the lives listener is in place
     * before defaults bind lives to the game; then defaults; then complete$.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Builds and fully initializes a panel with nothing set, so width, height and game take 0, 0
     * and null when defaults run. Values needed by the defaults have to be set through the boolean
     * constructor path instead.
     */
    public InfoNode() {
        this(false);
        initialize$();
    }

    @Override
    public void addTriggers$() {
        // Parent triggers are added first. The listener below gets this node as arg$0, which
        // onChange casts back to InfoNode.
        super.addTriggers$();
        // rebuild the ball symbols whenever the number of lives changes
        loc$view$InfoNode$lives().addChangeListener(new InfoBinding<Object>(0, this, null, null));
    }

    /**
     * Sets no slot and adds no listener; the caller must run addTriggers$, any setters, the
     * defaults and complete$, the same sequence this class follows for its own children.
     */
    public InfoNode(boolean dummy) {
        super(dummy);
    }

    /**
     * Throws the given Throwable unchanged. The cast to T is unchecked and erased, so no wrapping
     * takes place; the RuntimeException return type only lets callers write throw rethrow(...),
     * and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
