/*
 * Draws an overlay for the game that is hidden while the game state is RUNNING and otherwise shows
 * a dimmed backdrop, a white rounded panel, a logo and a replaceable content group. The state
 * variable is bound to the game's state, and a listener on it toggles visibility and rebuilds the
 * content group as the message for that state. Setting showHelp to true swaps in a list of goody
 * icons with descriptions instead. create() binds the scene group's children to the fixed nodes
 * followed by the content group, so replacing that group updates the scene.
 */
package view;

import com.sun.javafx.runtime.Checks;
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
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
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
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextOrigin;

import model.GameState;
import model.GoodyType;

/**
 * Each script variable has a slot number (the VOFF$ fields) counted after the parent's slots, a
 * bit in VFLGS$0 that records it was set, and a getter, setter and loc$ accessor. The switches in
 * applyDefaults$ and loc$ dispatch on the slot number relative to VCNT$.
 */
@Public
public class SplashNode extends CustomNode implements FXObject {
    /**
     * Slot count including the parent's slots; it stays -1 until VCNT$() computes it, and that
     * call also rewrites the VOFF$ offsets below to absolute values.
     */
    public static int VCNT$ = -1;
    /**
     * The values 0 to 11 are only local positions; VCNT$() replaces each one with its absolute
     * slot number.
     */
    public static int VOFF$view$SplashNode$BORDERWIDTH = 0;
    public static int VOFF$game = 1;
    public static int VOFF$width = 2;
    public static int VOFF$height = 3;
    public static int VOFF$showHelp = 4;
    public static int VOFF$view$SplashNode$contentGroup = 5;
    public static int VOFF$view$SplashNode$darkback = 6;
    public static int VOFF$view$SplashNode$backgrnd = 7;
    public static int VOFF$view$SplashNode$logoImg = 8;
    public static int VOFF$view$SplashNode$logo = 9;
    public static int VOFF$view$SplashNode$content = 10;
    public static int VOFF$view$SplashNode$state = 11;
    /**
     * Bit k is set once the variable at local position k has been assigned, e.g. 0x10 for showHelp
     * at position 4; applyDefaults$ skips variables whose bit is on, and isInitialized$ reads
     * these bits.
     */
    int VFLGS$0 = 0;
    /**
     * Margin around the white panel; it is 0 until applyDefaults$ sets it to 50, so anything
     * reading it earlier sees 0.
     */
    @Def
    @ScriptPrivate
    @SourceName("BORDERWIDTH")
    public int $view$SplashNode$BORDERWIDTH = 0;
    /**
     * Plain storage for game, used until loc$game() moves the value into the location below and
     * clears this field; get$game and set$game check the location first.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("game")
    public GameLogic $game = null;
    @PublicInitable
    @ScriptPrivate
    @SourceName("game")
    public ObjectVariable<GameLogic> loc$game;
    @PublicInitable
    @ScriptPrivate
    @SourceName("width")
    public float $width = 0.0F;
    @PublicInitable
    @ScriptPrivate
    @SourceName("height")
    public float $height = 0.0F;
    /**
     * When true the content group lists the goodies; a change through set$showHelp or through
     * loc$showHelp rebuilds the content group either way.
     */
    @Public
    @SourceName("showHelp")
    public boolean $showHelp = false;
    @Public
    @SourceName("showHelp")
    public BooleanVariable loc$showHelp;
    /**
     * The state dependent part of the overlay. create() asks for its location, so after that every
     * set goes through the location and the bound scene group sees each replacement.
     */
    @ScriptPrivate
    @SourceName("contentGroup")
    public Group $view$SplashNode$contentGroup = null;
    @ScriptPrivate
    @SourceName("contentGroup")
    public ObjectVariable<Group> loc$view$SplashNode$contentGroup;
    /**
     * darkback, backgrnd, logoImg and logo are built once in applyDefaults$ from the width and
     * height known at that moment, and no code here rebuilds them later.
     */
    @Def
    @ScriptPrivate
    @SourceName("darkback")
    public Rectangle $view$SplashNode$darkback = null;
    @Def
    @ScriptPrivate
    @SourceName("backgrnd")
    public Rectangle $view$SplashNode$backgrnd = null;
    @Def
    @ScriptPrivate
    @SourceName("logoImg")
    public Image $view$SplashNode$logoImg = null;
    @Def
    @ScriptPrivate
    @SourceName("logo")
    public ImageView $view$SplashNode$logo = null;
    /**
     * The three fixed nodes in back to front order, filled in applyDefaults$; create() binds to
     * this location rather than copying its contents.
     */
    @ScriptPrivate
    @SourceName("content")
    public SequenceVariable<Node> loc$view$SplashNode$content = SequenceVariable.make(TypeInfo.getTypeInfo());
    /**
     * Created as a location from the start so addTriggers$ can attach its listener before
     * applyDefaults$ binds it to the game's state.
     */
    @ScriptPrivate
    @SourceName("state")
    public ObjectVariable<GameState> loc$view$SplashNode$state = ObjectVariable.make();
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__ = "";
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__ = "";
    /**
     * Lazily built maps from a class's slot numbers to the case numbers used by the init loops in
     * this class; see the GETMAP$ methods.
     */
    static short[] MAP$javafx$scene$image$ImageView;
    static short[] MAP$javafx$scene$image$Image;
    static short[] MAP$javafx$scene$text$Text;
    static short[] MAP$view$CenteredText;
    static short[] MAP$javafx$scene$shape$Rectangle;

    static {
        try {
            // Looks this class up by name to resolve the file and directory pseudo variables; any
            // failure, checked or not, leaves the static initializer through rethrow$.
            String file = PseudoVariables.get__FILE__(Class.forName("view.SplashNode"));
            // A null result is replaced by an empty string, so get$__FILE__ and get$__DIR__ never
            // return null.
            set$__FILE__(file != null ? file : "");
            String dir = PseudoVariables.get__DIR__(get$__FILE__());
            set$__DIR__(dir != null ? dir : "");
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Protected
    public Node create() {
        // The group is built step by step: triggers first, then each slot gets either its own
        // value or its default, then complete$; skipping complete$ would leave the group
        // unfinished.
        Group group = new Group(true);
        group.addTriggers$();
        int count = group.count$();
        int contentOff = Group.VOFF$content;
        for (int i = 0; i < count; i++) {
            if (i == contentOff) {
                // the fixed background nodes followed by the state dependent group
                SequenceVariable variable = group.loc$content();
                // A two part bound sequence made of the content sequence and then the content
                // group, upcast to a Node location, so a change to either reaches the scene group
                // without calling create() again.
                BoundSequenceBuilder<Node> builder = new BoundSequenceBuilder(false, 2, TypeInfo.getTypeInfo());
                builder.add(loc$view$SplashNode$content());
                builder.add(Locations.upcast(TypeInfo.getTypeInfo(), loc$view$SplashNode$contentGroup()));
                variable.bind(false, builder.toSequence());
            } else {
                group.applyDefaults$(i);
            }
        }
        group.complete$();
        return group;
    }

    /**
     * Centered main text with a smaller hint text near the bottom.
     */
    @ScriptPrivate
    public Group createTextGroup(String text, String pressText) {
        // Uses the same triggers, per slot values, complete$ order as create(); the group's
        // children are assigned once rather than bound, so the texts do not follow later width or
        // height changes.
        Group group = new Group(true);
        group.addTriggers$();
        int count = group.count$();
        int contentOff = Group.VOFF$content;
        for (int i = 0; i < count; i++) {
            if (i == contentOff) {
                SequenceVariable variable = group.loc$content();
                ObjectArraySequence<Node> texts = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                CenteredText mainText = new CenteredText(true);
                mainText.addTriggers$();
                int mainCount = mainText.count$();
                // Case numbers follow the order in GETMAP$view$CenteredText (1 font, 2 x, 3 y, 4
                // content); every other slot takes the default branch.
                short[] mainMap = GETMAP$view$CenteredText();
                for (int j = 0; j < mainCount; j++) {
                    switch (mainMap[j]) {
                        case 1:
                            {
                                Font mainFont = new Font(true);
                                mainFont.addTriggers$();
                                int fontCount = mainFont.count$();
                                int sizeOff = Font.VOFF$size;
                                for (int k = 0; k < fontCount; k++) {
                                    if (k == sizeOff) {
                                        // The main text uses a 24 point font, and the hint below
                                        // it uses 16.
                                        mainFont.set$size(24.0F);
                                    } else {
                                        mainFont.applyDefaults$(k);
                                    }
                                }
                                mainFont.complete$();
                                mainText.set$font(mainFont);
                                break;
                            }
                        case 2:
                            {
                                mainText.set$x(get$width() / 2.0F);
                                break;
                            }
                        case 3:
                            {
                                // The main text sits at half the height, e.g. 300 for a 600 high
                                // node, with x at half the width.
                                mainText.set$y(get$height() / 2.0F);
                                break;
                            }
                        case 4:
                            {
                                mainText.set$content(text);
                                break;
                            }
                        default:
                            mainText.applyDefaults$(j);
                            break;
                    }
                }
                mainText.complete$();
                texts.add(mainText);
                CenteredText hintText = new CenteredText(true);
                hintText.addTriggers$();
                int hintCount = hintText.count$();
                short[] hintMap = GETMAP$view$CenteredText();
                for (int j = 0; j < hintCount; j++) {
                    switch (hintMap[j]) {
                        case 1:
                            {
                                Font hintFont = new Font(true);
                                hintFont.addTriggers$();
                                int fontCount = hintFont.count$();
                                int sizeOff = Font.VOFF$size;
                                for (int k = 0; k < fontCount; k++) {
                                    if (k == sizeOff) {
                                        hintFont.set$size(16.0F);
                                    } else {
                                        hintFont.applyDefaults$(k);
                                    }
                                }
                                hintFont.complete$();
                                hintText.set$font(hintFont);
                                break;
                            }
                        case 2:
                            {
                                hintText.set$x(get$width() / 2.0F);
                                break;
                            }
                        case 3:
                            {
                                // The hint sits two border widths above the bottom: with height
                                // 600 and BORDERWIDTH 50 that is 600 - 100 = 500, which is 50
                                // above the panel's lower edge at 550.
                                hintText.set$y(get$height() - 2 * get$view$SplashNode$BORDERWIDTH());
                                break;
                            }
                        case 4:
                            {
                                hintText.set$content(pressText);
                                break;
                            }
                        default:
                            hintText.applyDefaults$(j);
                            break;
                    }
                }
                hintText.complete$();
                texts.add(hintText);
                // Both nodes are assigned as a plain sequence, main text first and hint second.
                variable.setAsSequence(texts);
            } else {
                group.applyDefaults$(i);
            }
        }
        group.complete$();
        return group;
    }

    @ScriptPrivate
    public Group createGoodyInfoGroup() {
        // Lays out one row per GoodyType value below the logo, with the icon on the left and its
        // description to the right, and the rows share the remaining height equally.
        float lineHeight = 0.0F;
        // A location rather than a float so that every description can bind its x to it; as tab
        // grows, descriptions already placed move along with it.
        FloatVariable tab = FloatVariable.make();
        SequenceVariable<Node> content = SequenceVariable.make(TypeInfo.getTypeInfo());
        float y = 0.0F;
        // start below the logo
        y = (get$view$SplashNode$logo() != null ? get$view$SplashNode$logo().get$y() : 0.0F)
                + (get$view$SplashNode$logoImg() != null ? get$view$SplashNode$logoImg().get$height() : 0.0F);
        content.setAsSequence(TypeInfo.getTypeInfo().emptySequence);
        tab.setAsFloat(0.0F);
        // The rows share the height left below the logo minus one border width: height 600, logo
        // at y 10 with image height 100, border 50 and four values give (600 - 110 - 50) / 4 = 110
        // per row. The null checks above let this run before the logo exists, in which case rows
        // start at 0.
        lineHeight = (get$height() - y - get$view$SplashNode$BORDERWIDTH()) / GoodyType.values().length;
        for (GoodyType gt : GoodyType.values()) {
            Image image = null;
            Image goodyImage = new Image(true);
            goodyImage.addTriggers$();
            int imageCount = goodyImage.count$();
            short[] imageMap = GETMAP$javafx$scene$image$Image();
            for (int i = 0; i < imageCount; i++) {
                switch (imageMap[i]) {
                    case 1:
                        {
                            // The icon URL is the script directory followed by img/ and the
                            // goody's image name.
                            goodyImage.set$url(String.format("%simg/%s", get$__DIR__(),
                                    gt != null ? gt.imgName : null));
                            break;
                        }
                    case 3:
                        {
                            // The image height is half a row and preserveRatio keeps its width in
                            // proportion; width is not set here, so slot 2 of the Image map falls
                            // to its default.
                            goodyImage.set$preserveRatio(true);
                            break;
                        }
                    case 4:
                        {
                            goodyImage.set$height(lineHeight / 2.0F);
                            break;
                        }
                    default:
                        goodyImage.applyDefaults$(i);
                        break;
                }
            }
            goodyImage.complete$();
            image = goodyImage;
            ImageView imageView = new ImageView(true);
            imageView.addTriggers$();
            int viewCount = imageView.count$();
            short[] viewMap = GETMAP$javafx$scene$image$ImageView();
            for (int i = 0; i < viewCount; i++) {
                switch (viewMap[i]) {
                    case 1:
                        {
                            imageView.set$image(image);
                            break;
                        }
                    case 2:
                        {
                            // Icon x is two border widths minus half the image width, so with
                            // BORDERWIDTH 50 an icon 40 wide is placed at 100 - 20 = 80 and its
                            // centre lies at 100.
                            imageView.set$x(2 * get$view$SplashNode$BORDERWIDTH()
                                    - (image != null ? image.get$width() : 0.0F) / 2.0F);
                            break;
                        }
                    case 3:
                        {
                            imageView.set$y(y);
                            break;
                        }
                    default:
                        imageView.applyDefaults$(i);
                        break;
                }
            }
            imageView.complete$();
            content.insert(imageView);
            // descriptions start right of the widest image
            tab.setAsFloat(javafx.util.Math.max(tab.getAsFloat(),
                    2 * get$view$SplashNode$BORDERWIDTH() + (image != null ? image.get$width() : 0.0F)));
            Text description = new Text(true);
            description.addTriggers$();
            int textCount = description.count$();
            short[] textMap = GETMAP$javafx$scene$text$Text();
            for (int i = 0; i < textCount; i++) {
                switch (textMap[i]) {
                    case 1:
                        {
                            Font font = new Font(true);
                            font.addTriggers$();
                            int fontCount = font.count$();
                            int sizeOff = Font.VOFF$size;
                            for (int k = 0; k < fontCount; k++) {
                                if (k == sizeOff) {
                                    // The font size equals the icon height, half a row, so the
                                    // text scales with the row just as the icon does.
                                    font.set$size(lineHeight / 2.0F);
                                } else {
                                    font.applyDefaults$(k);
                                }
                            }
                            font.complete$();
                            description.set$font(font);
                            break;
                        }
                    case 2:
                        {
                            // With the TOP origin, y is the top of the text, matching the icon's
                            // top at the same y.
                            description.set$textOrigin(TextOrigin.TOP);
                            break;
                        }
                    case 3:
                        {
                            // Binding rather than setting x: with icon widths 40 then 60 and
                            // BORDERWIDTH 50, tab becomes 140 and then 160, and the first
                            // description moves from 140 to 160 as well, so all descriptions share
                            // one left edge.
                            description.loc$x().bind(false, tab);
                            break;
                        }
                    case 4:
                        {
                            description.set$y(y);
                            break;
                        }
                    case 5:
                        {
                            description.set$content(gt != null ? gt.description : null);
                            break;
                        }
                    default:
                        description.applyDefaults$(i);
                        break;
                }
            }
            description.complete$();
            content.insert(description);
            // The next row starts one lineHeight lower.
            y += lineHeight;
        }
        Group group = new Group(true);
        group.addTriggers$();
        int count = group.count$();
        int contentOff = Group.VOFF$content;
        for (int i = 0; i < count; i++) {
            if (i == contentOff) {
                // The collected nodes are copied into the group once; only the description x
                // positions stay linked, through tab.
                group.loc$content().setAsSequence(content.getAsSequence());
            } else {
                group.applyDefaults$(i);
            }
        }
        group.complete$();
        return group;
    }

    /**
     * Maps a game state to its message group, and a state outside the five listed, RUNNING
     * included, yields null. Without a game the score or level is shown as 0.
     */
    @ScriptPrivate
    public Group getContentGroup(GameState state) {
        if (Checks.equals(state, GameState.PAUSED)) {
            return createTextGroup("Paused", "<press SPACE to continue>\n<press h for help about goodies>");
        }
        if (Checks.equals(state, GameState.GAMEOVER)) {
            return createTextGroup(String.format("GameOver!\n Final Score: %s",
                    Integer.valueOf(get$game() != null ? get$game().get$score() : 0)), "<press F2 to start a new game>");
        }
        if (Checks.equals(state, GameState.NEW)) {
            return createTextGroup("Welcome to ValreLin",
                    "<press SPACE to start game>\n<press h for help about goodies>");
        }
        if (Checks.equals(state, GameState.LEVELCOMLETE)) {
            return createTextGroup(String.format("Level %s Completed!",
                    Integer.valueOf(get$game() != null ? get$game().get$level() : 0)),
                    "<press SPACE to start next level>\n<press h for help about goodies>");
        }
        if (Checks.equals(state, GameState.END)) {
            return createTextGroup(String.format("Congratulation!\n All levels complete\nFinal Score: %s",
                    Integer.valueOf(get$game() != null ? get$game().get$score() : 0)), "<press F2 to start a new game>");
        }
        return null;
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Computed once: with a parent count of N, BORDERWIDTH gets slot N and state gets slot
            // N + 11, which match the -12 to -1 cases in applyDefaults$ and loc$.
            VCNT$ = CustomNode.VCNT$() + 12;
            VOFF$view$SplashNode$BORDERWIDTH = VCNT$ - 12;
            VOFF$game = VCNT$ - 11;
            VOFF$width = VCNT$ - 10;
            VOFF$height = VCNT$ - 9;
            VOFF$showHelp = VCNT$ - 8;
            VOFF$view$SplashNode$contentGroup = VCNT$ - 7;
            VOFF$view$SplashNode$darkback = VCNT$ - 6;
            VOFF$view$SplashNode$backgrnd = VCNT$ - 5;
            VOFF$view$SplashNode$logoImg = VCNT$ - 4;
            VOFF$view$SplashNode$logo = VCNT$ - 3;
            VOFF$view$SplashNode$content = VCNT$ - 2;
            VOFF$view$SplashNode$state = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @Def
    @ScriptPrivate
    public int get$view$SplashNode$BORDERWIDTH() {
        return $view$SplashNode$BORDERWIDTH;
    }

    @Def
    @ScriptPrivate
    public int set$view$SplashNode$BORDERWIDTH(int varNewValue$) {
        $view$SplashNode$BORDERWIDTH = varNewValue$;
        // Each setter marks its bit even when the value is unchanged, so applyDefaults$ later
        // skips that slot.
        VFLGS$0 |= 1;
        return $view$SplashNode$BORDERWIDTH;
    }

    @Def
    @ScriptPrivate
    public IntVariable loc$view$SplashNode$BORDERWIDTH() {
        // Returns a new variable holding the current value, not a live link; the same holds for
        // width, height and the four Def node accessors, so a binding to them does not see later
        // sets.
        return IntVariable.make($view$SplashNode$BORDERWIDTH);
    }

    @PublicInitable
    @ScriptPrivate
    public GameLogic get$game() {
        if (loc$game != null) {
            return loc$game.get();
        }
        return $game;
    }

    @PublicInitable
    @ScriptPrivate
    public GameLogic set$game(GameLogic varNewValue$) {
        if (loc$game != null) {
            // Once a location exists, the value goes through it, and the location's result is what
            // the caller gets back.
            varNewValue$ = loc$game.set(varNewValue$);
            VFLGS$0 |= 2;
            return varNewValue$;
        }
        $game = varNewValue$;
        VFLGS$0 |= 2;
        return $game;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<GameLogic> loc$game() {
        if (loc$game != null) {
            return loc$game;
        }
        // The location is seeded with the stored value only if game was already set; the plain
        // field is then cleared so that nothing reads a stale copy.
        loc$game = (VFLGS$0 & 2) != 0 ? ObjectVariable.make($game) : ObjectVariable.make();
        $game = null;
        return loc$game;
    }

    @PublicInitable
    @ScriptPrivate
    public float get$width() {
        return $width;
    }

    @PublicInitable
    @ScriptPrivate
    public float set$width(float varNewValue$) {
        $width = varNewValue$;
        VFLGS$0 |= 4;
        return $width;
    }

    @PublicInitable
    @ScriptPrivate
    public FloatVariable loc$width() {
        return FloatVariable.make($width);
    }

    @PublicInitable
    @ScriptPrivate
    public float get$height() {
        return $height;
    }

    @PublicInitable
    @ScriptPrivate
    public float set$height(float varNewValue$) {
        $height = varNewValue$;
        VFLGS$0 |= 8;
        return $height;
    }

    @PublicInitable
    @ScriptPrivate
    public FloatVariable loc$height() {
        return FloatVariable.make($height);
    }

    @Public
    public boolean get$showHelp() {
        if (loc$showHelp != null) {
            return loc$showHelp.getAsBoolean();
        }
        return $showHelp;
    }

    @Public
    public boolean set$showHelp(boolean varNewValue$) {
        if (loc$showHelp != null) {
            // With a location in place, the content rebuild happens in the location's change
            // listener instead of here.
            varNewValue$ = loc$showHelp.setAsBoolean(varNewValue$);
            VFLGS$0 |= 0x10;
            return varNewValue$;
        }
        boolean varOldValue$ = $showHelp;
        // A value counts as changed if it differs or if showHelp was never set, so the very first
        // assignment, even to false, builds the content group.
        boolean varChanged$ = varOldValue$ != varNewValue$ || (VFLGS$0 & 0x10) == 0;
        $showHelp = varNewValue$;
        VFLGS$0 |= 0x10;
        if (varChanged$) {
            // Showing help replaces the content with the goody list; otherwise the content goes
            // back to the message for the current state.
            if (get$showHelp()) {
                set$view$SplashNode$contentGroup(createGoodyInfoGroup());
            } else {
                set$view$SplashNode$contentGroup(getContentGroup(get$view$SplashNode$state()));
            }
        }
        return $showHelp;
    }

    @Public
    public BooleanVariable loc$showHelp() {
        if (loc$showHelp != null) {
            return loc$showHelp;
        }
        loc$showHelp = (VFLGS$0 & 0x10) != 0 ? BooleanVariable.make($showHelp) : BooleanVariable.make();
        // Listener id 0 repeats the rebuild done in set$showHelp, so changes made through the
        // location, such as a binding, still refresh the content group.
        loc$showHelp().addChangeListener(new _SBECL<>(0, this, null, null));
        return loc$showHelp;
    }

    @ScriptPrivate
    public Group get$view$SplashNode$contentGroup() {
        if (loc$view$SplashNode$contentGroup != null) {
            return loc$view$SplashNode$contentGroup.get();
        }
        return $view$SplashNode$contentGroup;
    }

    @ScriptPrivate
    public Group set$view$SplashNode$contentGroup(Group varNewValue$) {
        if (loc$view$SplashNode$contentGroup != null) {
            varNewValue$ = loc$view$SplashNode$contentGroup.set(varNewValue$);
            VFLGS$0 |= 0x20;
            return varNewValue$;
        }
        $view$SplashNode$contentGroup = varNewValue$;
        VFLGS$0 |= 0x20;
        return $view$SplashNode$contentGroup;
    }

    @ScriptPrivate
    public ObjectVariable<Group> loc$view$SplashNode$contentGroup() {
        if (loc$view$SplashNode$contentGroup != null) {
            return loc$view$SplashNode$contentGroup;
        }
        // This is the same promotion as loc$game(); create() calls it, so from then on the getter
        // and setter use the location.
        loc$view$SplashNode$contentGroup = (VFLGS$0 & 0x20) != 0 ? ObjectVariable.make($view$SplashNode$contentGroup)
                : ObjectVariable.make();
        $view$SplashNode$contentGroup = null;
        return loc$view$SplashNode$contentGroup;
    }

    @Def
    @ScriptPrivate
    public Rectangle get$view$SplashNode$darkback() {
        return $view$SplashNode$darkback;
    }

    @Def
    @ScriptPrivate
    public Rectangle set$view$SplashNode$darkback(Rectangle varNewValue$) {
        $view$SplashNode$darkback = varNewValue$;
        VFLGS$0 |= 0x40;
        return $view$SplashNode$darkback;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Rectangle> loc$view$SplashNode$darkback() {
        return ObjectVariable.make($view$SplashNode$darkback);
    }

    @Def
    @ScriptPrivate
    public Rectangle get$view$SplashNode$backgrnd() {
        return $view$SplashNode$backgrnd;
    }

    @Def
    @ScriptPrivate
    public Rectangle set$view$SplashNode$backgrnd(Rectangle varNewValue$) {
        $view$SplashNode$backgrnd = varNewValue$;
        VFLGS$0 |= 0x80;
        return $view$SplashNode$backgrnd;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Rectangle> loc$view$SplashNode$backgrnd() {
        return ObjectVariable.make($view$SplashNode$backgrnd);
    }

    @Def
    @ScriptPrivate
    public Image get$view$SplashNode$logoImg() {
        return $view$SplashNode$logoImg;
    }

    @Def
    @ScriptPrivate
    public Image set$view$SplashNode$logoImg(Image varNewValue$) {
        $view$SplashNode$logoImg = varNewValue$;
        VFLGS$0 |= 0x100;
        return $view$SplashNode$logoImg;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Image> loc$view$SplashNode$logoImg() {
        return ObjectVariable.make($view$SplashNode$logoImg);
    }

    @Def
    @ScriptPrivate
    public ImageView get$view$SplashNode$logo() {
        return $view$SplashNode$logo;
    }

    @Def
    @ScriptPrivate
    public ImageView set$view$SplashNode$logo(ImageView varNewValue$) {
        $view$SplashNode$logo = varNewValue$;
        VFLGS$0 |= 0x200;
        return $view$SplashNode$logo;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ImageView> loc$view$SplashNode$logo() {
        return ObjectVariable.make($view$SplashNode$logo);
    }

    @ScriptPrivate
    public SequenceVariable<Node> loc$view$SplashNode$content() {
        return loc$view$SplashNode$content;
    }

    @ScriptPrivate
    public GameState get$view$SplashNode$state() {
        return loc$view$SplashNode$state.get();
    }

    @ScriptPrivate
    public GameState set$view$SplashNode$state(GameState varNewValue$) {
        varNewValue$ = loc$view$SplashNode$state.set(varNewValue$);
        VFLGS$0 |= 0x800;
        return varNewValue$;
    }

    @ScriptPrivate
    public ObjectVariable<GameState> loc$view$SplashNode$state() {
        return loc$view$SplashNode$state;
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
    public static String set$__FILE__(String varNewValue$) {
        $__FILE__ = varNewValue$;
        return varNewValue$;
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
    public static String set$__DIR__(String varNewValue$) {
        $__DIR__ = varNewValue$;
        return varNewValue$;
    }

    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__DIR__() {
        return ObjectVariable.make($__DIR__);
    }

    @Override
    public boolean isInitialized$(int varNum$) {
        // Slot numbers below this class's first slot belong to the parent; the others map to a
        // bit, e.g. for showHelp VCNT$ - 8 gives local number 4 and bit 0x10.
        int varLocalNum$ = varNum$ - (VCNT$ - 12);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        // The mask keeps the bit index inside one int, and the twelve variables here fit in
        // VFLGS$0.
        int varBit$ = varLocalNum$ & 0x1f;
        int varWord$ = VFLGS$0;
        return (varWord$ & 1 << varBit$) != 0;
    }

    @Override
    public void applyDefaults$(int varNum$) {
        SplashNode receiver$ = this;
        // Later cases read values set by earlier ones (backgrnd and the texts use BORDERWIDTH,
        // logo uses logoImg, content uses darkback, backgrnd and logo, and state uses game), so
        // they depend on running in slot order.
        switch (varNum$ - VCNT$) {
            case -12:
                {
                    // BORDERWIDTH is always set to 50, without checking its set bit.
                    receiver$.set$view$SplashNode$BORDERWIDTH(50);
                    return;
                }
            case -11:
                // This runs only if game was not supplied: the location gets setDefault, or else
                // storing the current value again marks it as set.
                if ((VFLGS$0 & 2) == 0) {
                    if (loc$game != null) {
                        loc$game.setDefault();
                    } else {
                        set$game($game);
                    }
                }
                return;
            case -10:
                if ((VFLGS$0 & 4) == 0) {
                    set$width($width);
                }
                return;
            case -9:
                if ((VFLGS$0 & 8) == 0) {
                    set$height($height);
                }
                return;
            case -8:
                // The default false goes through set$showHelp, which, being the first assignment,
                // builds the first content group; state is only bound at slot -1, so this group is
                // built before state is linked to the game.
                if ((VFLGS$0 & 0x10) == 0) {
                    receiver$.set$showHelp(false);
                }
                return;
            case -7:
                // If showHelp's default already set contentGroup, its bit is on and this step
                // leaves it alone.
                if ((VFLGS$0 & 0x20) == 0) {
                    if (loc$view$SplashNode$contentGroup != null) {
                        loc$view$SplashNode$contentGroup.setDefault();
                    } else {
                        set$view$SplashNode$contentGroup($view$SplashNode$contentGroup);
                    }
                }
                return;
            case -6:
                {
                    // A black backdrop covering the full width and height at 70% opacity, sized
                    // from their values at this moment.
                    Rectangle darkback = new Rectangle(true);
                    darkback.addTriggers$();
                    int count = darkback.count$();
                    short[] map = GETMAP$javafx$scene$shape$Rectangle();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    darkback.set$width(get$width());
                                    break;
                                }
                            case 2:
                                {
                                    darkback.set$height(get$height());
                                    break;
                                }
                            case 3:
                                {
                                    darkback.set$opacity(0.7F);
                                    break;
                                }
                            case 4:
                                {
                                    darkback.set$fill(Color.get$BLACK());
                                    break;
                                }
                            default:
                                darkback.applyDefaults$(i);
                                break;
                        }
                    }
                    darkback.complete$();
                    receiver$.set$view$SplashNode$darkback(darkback);
                    return;
                }
            case -5:
                {
                    Rectangle backgrnd = new Rectangle(true);
                    backgrnd.addTriggers$();
                    int count = backgrnd.count$();
                    short[] map = GETMAP$javafx$scene$shape$Rectangle();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    // The panel is inset by BORDERWIDTH on every side: for 800 by
                                    // 600 with border 50 it is 700 by 500 at (50, 50), with corner
                                    // arcs of 25 from integer division of 50 by 2.
                                    backgrnd.set$width(get$width() - 2 * get$view$SplashNode$BORDERWIDTH());
                                    break;
                                }
                            case 2:
                                {
                                    backgrnd.set$height(get$height() - 2 * get$view$SplashNode$BORDERWIDTH());
                                    break;
                                }
                            case 3:
                                {
                                    backgrnd.set$opacity(0.9F);
                                    break;
                                }
                            case 4:
                                {
                                    backgrnd.set$fill(Color.get$WHITE());
                                    break;
                                }
                            case 5:
                                {
                                    backgrnd.set$x(get$view$SplashNode$BORDERWIDTH());
                                    break;
                                }
                            case 6:
                                {
                                    backgrnd.set$y(get$view$SplashNode$BORDERWIDTH());
                                    break;
                                }
                            case 7:
                                {
                                    backgrnd.set$arcHeight(get$view$SplashNode$BORDERWIDTH() / 2);
                                    break;
                                }
                            case 8:
                                {
                                    backgrnd.set$arcWidth(get$view$SplashNode$BORDERWIDTH() / 2);
                                    break;
                                }
                            default:
                                backgrnd.applyDefaults$(i);
                                break;
                        }
                    }
                    backgrnd.complete$();
                    receiver$.set$view$SplashNode$backgrnd(backgrnd);
                    return;
                }
            case -4:
                {
                    Image logoImg = new Image(true);
                    logoImg.addTriggers$();
                    int count = logoImg.count$();
                    short[] map = GETMAP$javafx$scene$image$Image();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    // The logo is a third of the node width wide and keeps its
                                    // aspect ratio; no height is set, so Image slot 4 takes its
                                    // default.
                                    logoImg.set$url(String.format("%simg/logo.png", get$__DIR__()));
                                    break;
                                }
                            case 2:
                                {
                                    logoImg.set$width(get$width() / 3.0F);
                                    break;
                                }
                            case 3:
                                {
                                    logoImg.set$preserveRatio(true);
                                    break;
                                }
                            default:
                                logoImg.applyDefaults$(i);
                                break;
                        }
                    }
                    logoImg.complete$();
                    receiver$.set$view$SplashNode$logoImg(logoImg);
                    return;
                }
            case -3:
                {
                    ImageView logo = new ImageView(true);
                    logo.addTriggers$();
                    int count = logo.count$();
                    short[] map = GETMAP$javafx$scene$image$ImageView();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    logo.set$image(get$view$SplashNode$logoImg());
                                    break;
                                }
                            case 2:
                                {
                                    // With x at one third of the width and a width of one third,
                                    // the logo spans the middle third, about 267 to 533 on an 800
                                    // wide node.
                                    logo.set$x(get$width() / 3.0F);
                                    break;
                                }
                            case 3:
                                {
                                    // y 10 is the value createGoodyInfoGroup adds the image height
                                    // to when placing the first row.
                                    logo.set$y(10.0F);
                                    break;
                                }
                            default:
                                logo.applyDefaults$(i);
                                break;
                        }
                    }
                    logo.complete$();
                    receiver$.set$view$SplashNode$logo(logo);
                    return;
                }
            case -2:
                // The fixed nodes in draw order: the backdrop first, then the panel, then the logo
                // on top.
                if ((VFLGS$0 & 0x400) == 0) {
                    SequenceVariable variable = receiver$.loc$view$SplashNode$content();
                    ObjectArraySequence<Node> nodes = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                    nodes.add(get$view$SplashNode$darkback());
                    nodes.add(get$view$SplashNode$backgrnd());
                    nodes.add(get$view$SplashNode$logo());
                    variable.setAsSequence(nodes);
                }
                return;
            case -1:
                if ((VFLGS$0 & 0x800) == 0) {
                    // Binds state to the game's state location; without a game it binds to a new
                    // variable holding null.
                    receiver$.loc$view$SplashNode$state()
                            .bind(false, get$game() != null ? get$game().loc$state() : ObjectVariable.make(null));
                }
                return;
            default:
                super.applyDefaults$(varNum$);
                return;
        }
    }

    @Override
    public Location loc$(int varNum$) {
        // Returns the location for a slot; for game, showHelp and contentGroup this turns their
        // plain fields into locations, while BORDERWIDTH, width, height and the four Def nodes get
        // a new snapshot.
        switch (varNum$ - VCNT$) {
            case -12:
                return loc$view$SplashNode$BORDERWIDTH();
            case -11:
                return loc$game();
            case -10:
                return loc$width();
            case -9:
                return loc$height();
            case -8:
                return loc$showHelp();
            case -7:
                return loc$view$SplashNode$contentGroup();
            case -6:
                return loc$view$SplashNode$darkback();
            case -5:
                return loc$view$SplashNode$backgrnd();
            case -4:
                return loc$view$SplashNode$logoImg();
            case -3:
                return loc$view$SplashNode$logo();
            case -2:
                return loc$view$SplashNode$content();
            case -1:
                return loc$view$SplashNode$state();
            default:
                return super.loc$(varNum$);
        }
    }

    public static short[] GETMAP$javafx$scene$image$ImageView() {
        // Built on first use and cached. The order of offsets in the array sets the case numbers
        // of the matching switch (here 1 image, 2 x, 3 y), and slots not listed take the default
        // branch; the other GETMAP$ methods work the same way.
        return MAP$javafx$scene$image$ImageView == null
                ? (MAP$javafx$scene$image$ImageView = FXBase.makeInitMap$(ImageView.VCNT$(),
                new int[]{ImageView.VOFF$image, ImageView.VOFF$x, ImageView.VOFF$y})) : MAP$javafx$scene$image$ImageView;
    }

    public static short[] GETMAP$javafx$scene$image$Image() {
        return MAP$javafx$scene$image$Image == null
                ? (MAP$javafx$scene$image$Image = FXBase.makeInitMap$(Image.VCNT$(),
                new int[]{Image.VOFF$url, Image.VOFF$width, Image.VOFF$preserveRatio, Image.VOFF$height}))
                : MAP$javafx$scene$image$Image;
    }

    public static short[] GETMAP$javafx$scene$text$Text() {
        return MAP$javafx$scene$text$Text == null
                ? (MAP$javafx$scene$text$Text = FXBase.makeInitMap$(Text.VCNT$(),
                new int[]{Text.VOFF$font, Text.VOFF$textOrigin, Text.VOFF$x, Text.VOFF$y, Text.VOFF$content}))
                : MAP$javafx$scene$text$Text;
    }

    public static short[] GETMAP$view$CenteredText() {
        return MAP$view$CenteredText == null
                ? (MAP$view$CenteredText = FXBase.makeInitMap$(CenteredText.VCNT$(),
                new int[]{CenteredText.VOFF$font, CenteredText.VOFF$x, CenteredText.VOFF$y, CenteredText.VOFF$content}))
                : MAP$view$CenteredText;
    }

    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$opacity, Rectangle.VOFF$fill,
                Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$arcHeight, Rectangle.VOFF$arcWidth}))
                : MAP$javafx$scene$shape$Rectangle;
    }

    /**
     * Order matters: triggers are attached before defaults so the state listener sees the binding
     * made in applyDefaults$, and complete$ runs last.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Runs the whole initialization with all defaults, so game stays null and width and height
     * stay 0, and the fixed nodes are sized from those zeros.
     */
    public SplashNode() {
        this(false);
        initialize$();
    }

    @Override
    public void addTriggers$() {
        super.addTriggers$();
        // Listener id 1 fires on each state change; it hides the node while RUNNING and replaces
        // the content group with the state's message, even when showHelp is true.
        loc$view$SplashNode$state().addChangeListener(new _SBECL<>(1, this, null, null));
    }

    /**
     * Leaves initialization to the caller, who must call addTriggers$, set or default each slot
     * and then call complete$, as create() does for Group.
     */
    public SplashNode(boolean dummy) {
        super(dummy);
    }

    /**
     * Throws the given throwable unchanged, checked or not, through the unchecked cast to the type
     * parameter; the RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One listener class serves both variables: id selects the action, arg$0 holds the SplashNode
     * it acts on, and compute() does nothing.
     */
    private static class _SBECL<T> extends SBECL<T> {
        public void compute() {}

        // id 0: showHelp changed
        @Override
        public void onChange(boolean $oldValue, boolean $newValue) {
            // This makes the same choice as set$showHelp: the goody list when help is shown,
            // otherwise the message for the current state.
            switch (id) {
                case 0:
                    {
                        SplashNode receiver$ = (SplashNode) arg$0;
                        if (receiver$.get$showHelp()) {
                            receiver$.set$view$SplashNode$contentGroup(receiver$.createGoodyInfoGroup());
                            break;
                        }
                        receiver$.set$view$SplashNode$contentGroup(receiver$.getContentGroup(receiver$.get$view$SplashNode$state()));
                        break;
                    }
                default:
                    super.onChange($oldValue, $newValue);
                    break;
            }
        }

        // id 1: game state changed
        @Override
        public void onChange(T $oldValue, T $newValue) {
            switch (id) {
                case 1:
                    {
                        SplashNode receiver$ = (SplashNode) arg$0;
                        // The node shows for every state except RUNNING; for RUNNING
                        // getContentGroup finds no match, so the content group becomes null.
                        receiver$.set$visible(!Checks.equals(receiver$.get$view$SplashNode$state(), GameState.RUNNING));
                        receiver$.set$view$SplashNode$contentGroup(receiver$.getContentGroup(receiver$.get$view$SplashNode$state()));
                        break;
                    }
                default:
                    super.onChange($oldValue, $newValue);
                    break;
            }
        }

        private _SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
            super(id, arg$0, arg$1, moreArgs);
        }
    }
}
