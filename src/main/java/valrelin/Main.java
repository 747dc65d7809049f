/*
 * Builds a game window and routes the player's keyboard, mouse and focus changes to one shared
 * GameLogic object. javafx$run$ sets the sizes first and then builds each object in dependency
 * order: the game, a field view fed the game's field, an info panel, a splash screen, a group
 * holding those three views, and a fixed-size stage whose scene holds the group. All of these live
 * in static variables, so the key, mouse and focus handlers only work after javafx$run$ has run.
 * main runs javafx$run$ on the AWT event thread. Two focus variables, bound at the end of the run,
 * drive listeners that pause a running game and pass focus to the group.
 */
package valrelin;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import control.GameLogic;

import javafx.scene.Cursor;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;

import model.GameState;

import view.FieldNode;
import view.InfoNode;
import view.SplashNode;

@Public public class Main extends FXBase implements FXObject {

    /**
     * Cached count of instance variables; -1 means not yet computed, and VCNT$() fills it in on
     * first use.
     */
    public static int VCNT$ = -1;
    /**
     * Total scene width, set to 500 by javafx$run$; with FIELDWIDTH at 400 the info panel gets the
     * remaining 500 - 400 = 100.
     */
    @ScriptPrivate
    @SourceName("WIDTH")
    @Static
    @Def
    public static int $WIDTH = 0;
    /**
     * Width of the playing field and the x offset of the info panel, set to 400.
     */
    @ScriptPrivate
    @SourceName("FIELDWIDTH")
    @Static
    @Def
    public static int $FIELDWIDTH = 0;
    /**
     * Height shared by the field, the info panel, the splash and the scene, set to 500.
     */
    @ScriptPrivate
    @SourceName("HEIGHT")
    @Static
    @Def
    public static int $HEIGHT = 0;
    /**
     * The one GameLogic passed to the views and read by every handler; it stays null until
     * javafx$run$ stores it.
     */
    @ScriptPrivate
    @SourceName("game")
    @Static
    @Def
    public static GameLogic $game = null;
    @ScriptPrivate
    @SourceName("fieldNode")
    @Static
    @Def
    public static FieldNode $fieldNode = null;
    @ScriptPrivate
    @SourceName("infoNode")
    @Static
    @Def
    public static InfoNode $infoNode = null;
    @ScriptPrivate
    @SourceName("splash")
    @Static
    @Def
    public static SplashNode $splash = null;
    /**
     * Plain holder for the group; once loc$sceneGroup() has been called, the value lives in the
     * ObjectVariable instead and this field is cleared.
     */
    @ScriptPrivate
    @SourceName("sceneGroup")
    @Static
    @Def
    public static Group $sceneGroup = null;
    @ScriptPrivate
    @SourceName("sceneGroup")
    @Static
    @Def
    public static ObjectVariable<Group> loc$sceneGroup;
    /**
     * Plain holder for the stage, with the same handover to loc$stage as the group uses.
     */
    @ScriptPrivate
    @SourceName("stage")
    @Static
    @Def
    public static Stage $stage = null;
    @ScriptPrivate
    @SourceName("stage")
    @Static
    @Def
    public static ObjectVariable<Stage> loc$stage;
    /**
     * Created at class load so the static block can attach its listener before javafx$run$ binds
     * it to the group's focus.
     */
    @ScriptPrivate
    @SourceName("focused")
    @Static
    public static BooleanVariable loc$focused = BooleanVariable.make();
    /**
     * Created at class load and later bound to whether the stage contains focus.
     */
    @ScriptPrivate
    @SourceName("stageFocus")
    @Static
    public static BooleanVariable loc$stageFocus = BooleanVariable.make();
    /**
     * Lazily built tables, one per class, that map each variable index of that class to the case
     * number used in javafx$run$'s switches; each is null until its GETMAP method first runs.
     */
    static short[] MAP$javafx$scene$Group;
    static short[] MAP$javafx$stage$Stage;
    static short[] MAP$view$InfoNode;
    static short[] MAP$javafx$scene$Scene;
    static short[] MAP$view$SplashNode;
    static short[] MAP$control$GameLogic;

    static {
        // The ids 0 and 1 pick the branch in _SBECL.onChange, so the focused variable and the
        // stageFocus variable each get their own reaction.
        loc$focused().addChangeListener(new _SBECL<>(0, null, null, null));
        loc$stageFocus().addChangeListener(new _SBECL<>(1, null, null, null));
    }

    /*function javafx$run$(_$ARGS$_ : String[]) : Void */
    @Static
    @Public
    public static Object javafx$run$(Sequence<? extends String> _$ARGS$_) {
        // The order matters: sizes first, then the game, because the views read it; the group
        // needs the three views, the scene needs the group, and the focus bindings need the group
        // and the stage. The arguments are not read.
        set$WIDTH(500);
        set$FIELDWIDTH(400);
        set$HEIGHT(500);
        // each object literal sets its own values in variable order and applies defaults to the rest
        GameLogic newGame = new GameLogic(true);
        newGame.addTriggers$();
        int count = newGame.count$();
        // The map turns each variable index i into 1 for fieldHeight or 2 for fieldWidth, matching
        // their order in GETMAP$control$GameLogic; for example, if VOFF$fieldHeight were 5, then
        // map[5] would be 1 and i = 5 would set fieldHeight to 500, while other indexes fall to
        // the defaults.
        short[] map = GETMAP$control$GameLogic();
        for (int i = 0; i < count; i++) {
            switch (map[i]) {
            case 1:
                newGame.set$fieldHeight(get$HEIGHT());
                break;
            case 2:
                newGame.set$fieldWidth(get$FIELDWIDTH());
                break;
            default:
                newGame.applyDefaults$(i);
                break;
            }
        }
        // The game is published to $game only after complete$, so the views below see a fully
        // built object.
        newGame.complete$();
        set$game(newGame);
        FieldNode newFieldNode = new FieldNode(true);
        newFieldNode.addTriggers$();
        int fieldNodeCount = newFieldNode.count$();
        // Only one variable is given here, so the loop compares each index against its offset
        // directly rather than building a map.
        int fieldOffset = FieldNode.VOFF$field;
        for (int i = 0; i < fieldNodeCount; i++) {
            if (i == fieldOffset) {
                // get$game() returns the game stored just above, so the field view gets that
                // game's field.
                newFieldNode.set$field(get$game() != null ? get$game().get$field() : null);
            } else {
                newFieldNode.applyDefaults$(i);
            }
        }
        newFieldNode.complete$();
        set$fieldNode(newFieldNode);
        InfoNode newInfoNode = new InfoNode(true);
        newInfoNode.addTriggers$();
        int infoNodeCount = newInfoNode.count$();
        short[] infoNodeMap = GETMAP$view$InfoNode();
        for (int i = 0; i < infoNodeCount; i++) {
            switch (infoNodeMap[i]) {
            case 1:
                // Places the panel to the right of the field: x = 400, width 500 - 400 = 100,
                // height 500.
                newInfoNode.set$translateX(get$FIELDWIDTH());
                break;
            case 2:
                newInfoNode.set$height(get$HEIGHT());
                break;
            case 3:
                newInfoNode.set$width(get$WIDTH() - get$FIELDWIDTH());
                break;
            case 4:
                newInfoNode.set$game(get$game());
                break;
            default:
                newInfoNode.applyDefaults$(i);
                break;
            }
        }
        newInfoNode.complete$();
        set$infoNode(newInfoNode);
        SplashNode newSplash = new SplashNode(true);
        newSplash.addTriggers$();
        int splashCount = newSplash.count$();
        short[] splashMap = GETMAP$view$SplashNode();
        for (int i = 0; i < splashCount; i++) {
            switch (splashMap[i]) {
            case 1:
                // The splash spans the whole 500 by 500 scene and is added last to the group, so
                // it is drawn over the field and the panel.
                newSplash.set$width(get$WIDTH());
                break;
            case 2:
                newSplash.set$height(get$HEIGHT());
                break;
            case 3:
                newSplash.set$game(get$game());
                break;
            default:
                newSplash.applyDefaults$(i);
                break;
            }
        }
        newSplash.complete$();
        set$splash(newSplash);
        Group newSceneGroup = new Group(true);
        newSceneGroup.addTriggers$();
        int sceneGroupCount = newSceneGroup.count$();
        short[] sceneGroupMap = GETMAP$javafx$scene$Group();
        for (int i = 0; i < sceneGroupCount; i++) {
            switch (sceneGroupMap[i]) {
            case 1:
                SequenceVariable content = newSceneGroup.loc$content();
                // A capacity of 3 fits the three views; their order sets the drawing order, from
                // the field at the back to the splash at the front.
                ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(3, TypeInfo.getTypeInfo());
                nodes.add(get$fieldNode());
                nodes.add(get$infoNode());
                nodes.add(get$splash());
                content.setAsSequence(nodes);
                break;
            case 2:
                // Each handler only forwards to a static method. Key events reach this group when
                // it holds focus, which the stageFocus listener requests.
                newSceneGroup.set$onKeyPressed(new Function1<Void, KeyEvent>() {
                   public Void invoke(KeyEvent arg1) {
                   Main.handleKey(arg1);
                   return null;
                }
                });
                break;
            case 3:
                newSceneGroup.set$onMouseMoved(new Function1<Void, MouseEvent>() {
                   public Void invoke(MouseEvent arg1) {
                   Main.handleMouseMoved(arg1);
                   return null;
                }
                });
                break;
            case 4:
                // Mouse clicks are routed to handleMousePressed.
                newSceneGroup.set$onMouseClicked(new Function1<Void, MouseEvent>() {
                   public Void invoke(MouseEvent arg1) {
                   Main.handleMousePressed(arg1);
                   return null;
                }
                });
                break;
            default:
                newSceneGroup.applyDefaults$(i);
                break;
            }
        }
        newSceneGroup.complete$();
        set$sceneGroup(newSceneGroup);
        Stage newStage = new Stage(true);
        newStage.addTriggers$();
        int stageCount = newStage.count$();
        short[] stageMap = GETMAP$javafx$stage$Stage();
        for (int i = 0; i < stageCount; i++) {
            switch (stageMap[i]) {
            case 1:
                newStage.set$title("BRIXX fx");
                break;
            case 2:
                Scene newScene = new Scene(true);
                newScene.addTriggers$();
                int sceneCount = newScene.count$();
                short[] sceneMap = GETMAP$javafx$scene$Scene();
                for (int j = 0; j < sceneCount; j++) {
                    switch (sceneMap[j]) {
                    case 1:
                        // Hides the pointer over the scene; the paddle follows the mouse x
                        // instead.
                        newScene.set$cursor(Cursor.get$NONE());
                        break;
                    case 2:
                        newScene.set$width(get$WIDTH());
                        break;
                    case 3:
                        newScene.set$height(get$HEIGHT());
                        break;
                    case 4:
                        // The scene holds only the group, so all input passes through the group's
                        // handlers.
                        newScene.loc$content().setAsSequence(Sequences.singleton(TypeInfo.getTypeInfo(), get$sceneGroup()));
                        break;
                    default:
                        newScene.applyDefaults$(j);
                        break;
                    }
                }
                newScene.complete$();
                newStage.set$scene(newScene);
                break;
            case 3:
                // Keeps the window at the 500 by 500 size that every node size above was computed
                // from.
                newStage.set$resizable(false);
                break;
            default:
                newStage.applyDefaults$(i);
                break;
            }
        }
        newStage.complete$();
        set$stage(newStage);
        // Binding happens last because it needs the group and the stage; from then on, the
        // listeners installed in the static block follow the group's focus and the stage's focus,
        // and a constant false variable stands in if either is null.
        Main.loc$focused.bind(false, (get$sceneGroup() != null ? get$sceneGroup().loc$focused() : BooleanVariable.make(false)));
        Main.loc$stageFocus.bind(false, (get$stage() != null ? get$stage().loc$containsFocus() : BooleanVariable.make(false)));
        return null;
    }

    /**
     * Starts the script with the arguments as a sequence, on the Swing event thread, where its
     * timelines and input run too.
     */
    public static void main(final String[] args) throws Exception {
        // The sequence is sized to the number of arguments and gets every argument in order.
        final ObjectArraySequence<String> argSeq = new ObjectArraySequence<String>(args.length, TypeInfo.<String>getTypeInfo());
        for (String arg : args) {
            argSeq.add(arg);
        }
        // invokeAndWait blocks main until javafx$run$ has finished on the event thread; if the run
        // throws, it surfaces through invokeAndWait, hence the throws clause.
        java.awt.EventQueue.invokeAndWait(() -> javafx$run$(argSeq));
    }
    /*function handleKey(e : KeyEvent) : Void */
    @Static
    @ScriptPrivate
    public static void handleKey(KeyEvent e) {
        // Space steps through the states: NEW starts the game, RUNNING pauses it, and PAUSED or
        // LEVELCOMLETE resumes it. Each branch returns after acting, so one press makes one move;
        // in GAMEOVER or END, space does nothing.
        if (Checks.equals(e != null ? e.get$code() : null, KeyCode.VK_SPACE)) {
            if (Checks.equals(get$game() != null ? get$game().get$state() : null, GameState.NEW)) {
                if (get$game() != null) {
get$game().start();}
                return ;
            }
            else {
                if (Checks.equals(get$game() != null ? get$game().get$state() : null, GameState.RUNNING)) {
                    if (get$game() != null) {
get$game().pause();}
                    return ;
                }
                else {
                    if (Checks.equals(get$game() != null ? get$game().get$state() : null, GameState.PAUSED) || Checks.equals(get$game() != null ? get$game().get$state() : null, GameState.LEVELCOMLETE)) {
                        if (get$game() != null) {
get$game().resume();}
                        return ;
                    }
                }
            }
        }
        // F2 restarts only after GAMEOVER or END, using the same start() call as the first start
        // from NEW.
        if (Checks.equals(e != null ? e.get$code() : null, KeyCode.VK_F2)) {
            if (Checks.equals(get$game() != null ? get$game().get$state() : null, GameState.GAMEOVER) || Checks.equals(get$game() != null ? get$game().get$state() : null, GameState.END)) {
                if (get$game() != null) {
get$game().start();}
            }
        }
        // H toggles the help text only in NEW, LEVELCOMLETE or PAUSED, so it never changes while
        // the game is running.
        if (Checks.equals(e != null ? e.get$code() : null, KeyCode.VK_H)) {
            if (Checks.equals(get$game() != null ? get$game().get$state() : null, GameState.NEW) || Checks.equals(get$game() != null ? get$game().get$state() : null, GameState.LEVELCOMLETE) || Checks.equals(get$game() != null ? get$game().get$state() : null, GameState.PAUSED)) {
                // The current flag is read and negated; a missing splash counts as false, but then
                // nothing is stored.
                boolean isShowHelp = !(get$splash() != null ? get$splash().get$showHelp() : false);
                if (get$splash() != null) {
get$splash().set$showHelp(isShowHelp);}
            }
        }
    }

    /*function handleMouseMoved(e : MouseEvent) : Void */
    @Static
    @ScriptPrivate
    public static void handleMouseMoved(MouseEvent e) {
        // Movement counts only while RUNNING; the event's x goes to movePaddle unchanged, and a
        // null event gives 0.
        if (Checks.equals(get$game() != null ? get$game().get$state() : null, GameState.RUNNING)) {
            float x = e != null ? e.get$x() : 0.0F;
            if (get$game() != null) {
get$game().movePaddle(x);}
        }
    }

    /*function handleMousePressed(e : MouseEvent) : Void */
    @Static
    @ScriptPrivate
    public static void handleMousePressed(MouseEvent e) {
        // Only a primary-button click while RUNNING calls freeStickedBalls; other buttons and
        // states are ignored.
        if (Checks.equals(get$game() != null ? get$game().get$state() : null, GameState.RUNNING)) {
            if (Checks.equals(e != null ? e.get$button() : null, MouseButton.PRIMARY)) {
                if (get$game() != null) {
get$game().freeStickedBalls();}
            }
        }
    }

    /**
     * Main declares no instance variables of its own, so its count is FXBase's plus 0, worked out
     * once and then cached.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 0;
        }
        return VCNT$;
    }

    /**
     * Object setup loops use this count to walk every variable index.
     */
    public int count$() {
        return VCNT$();
    }

    /*attribute WIDTH*/
    @ScriptPrivate
    @Static
    @Def
    public static int get$WIDTH() {
        return $WIDTH;
    }

    @ScriptPrivate
    @Static
    @Def
    public static int set$WIDTH(int varNewValue$) {
        $WIDTH = varNewValue$;
        return varNewValue$;
    }

    @ScriptPrivate
    @Static
    @Def
    public static IntVariable loc$WIDTH() {
        // Each call wraps the current value in a new IntVariable; set$WIDTH writes only $WIDTH, so
        // a variable returned earlier keeps the old number.
        return IntVariable.make($WIDTH);
    }

    /*attribute FIELDWIDTH*/
    @ScriptPrivate
    @Static
    @Def
    public static int get$FIELDWIDTH() {
        return $FIELDWIDTH;
    }

    @ScriptPrivate
    @Static
    @Def
    public static int set$FIELDWIDTH(int varNewValue$) {
        $FIELDWIDTH = varNewValue$;
        return varNewValue$;
    }

    @ScriptPrivate
    @Static
    @Def
    public static IntVariable loc$FIELDWIDTH() {
        return IntVariable.make($FIELDWIDTH);
    }

    /*attribute HEIGHT*/
    @ScriptPrivate
    @Static
    @Def
    public static int get$HEIGHT() {
        return $HEIGHT;
    }

    @ScriptPrivate
    @Static
    @Def
    public static int set$HEIGHT(int varNewValue$) {
        $HEIGHT = varNewValue$;
        return varNewValue$;
    }

    @ScriptPrivate
    @Static
    @Def
    public static IntVariable loc$HEIGHT() {
        return IntVariable.make($HEIGHT);
    }

    /*attribute game*/
    @ScriptPrivate
    @Static
    @Def
    public static GameLogic get$game() {
        return $game;
    }

    @ScriptPrivate
    @Static
    @Def
    public static GameLogic set$game(GameLogic varNewValue$) {
        $game = varNewValue$;
        return varNewValue$;
    }

    @ScriptPrivate
    @Static
    @Def
    public static ObjectVariable<GameLogic> loc$game() {
        // Like loc$WIDTH, this returns a new snapshot each call, and set$game does not update it.
        return ObjectVariable.make($game);
    }

    /*attribute fieldNode*/
    @ScriptPrivate
    @Static
    @Def
    public static FieldNode get$fieldNode() {
        return $fieldNode;
    }

    @ScriptPrivate
    @Static
    @Def
    public static FieldNode set$fieldNode(FieldNode varNewValue$) {
        $fieldNode = varNewValue$;
        return varNewValue$;
    }

    @ScriptPrivate
    @Static
    @Def
    public static ObjectVariable<FieldNode> loc$fieldNode() {
        return ObjectVariable.make($fieldNode);
    }

    /*attribute infoNode*/
    @ScriptPrivate
    @Static
    @Def
    public static InfoNode get$infoNode() {
        return $infoNode;
    }

    @ScriptPrivate
    @Static
    @Def
    public static InfoNode set$infoNode(InfoNode varNewValue$) {
        $infoNode = varNewValue$;
        return varNewValue$;
    }

    @ScriptPrivate
    @Static
    @Def
    public static ObjectVariable<InfoNode> loc$infoNode() {
        return ObjectVariable.make($infoNode);
    }

    /*attribute splash*/
    @ScriptPrivate
    @Static
    @Def
    public static SplashNode get$splash() {
        return $splash;
    }

    @ScriptPrivate
    @Static
    @Def
    public static SplashNode set$splash(SplashNode varNewValue$) {
        $splash = varNewValue$;
        return varNewValue$;
    }

    @ScriptPrivate
    @Static
    @Def
    public static ObjectVariable<SplashNode> loc$splash() {
        return ObjectVariable.make($splash);
    }

    /*attribute sceneGroup*/
    @ScriptPrivate
    @Static
    @Def
    public static Group get$sceneGroup() {
        // Once the location variable exists, it holds the live value, so it is checked before the
        // plain field.
        if (loc$sceneGroup != null) {
            return loc$sceneGroup.get();
        }
        return $sceneGroup;
    }

    @ScriptPrivate
    @Static
    @Def
    public static Group set$sceneGroup(Group varNewValue$) {
        if (loc$sceneGroup != null) {
            return loc$sceneGroup.set(varNewValue$);
        }
        $sceneGroup = varNewValue$;
        return varNewValue$;
    }

    @ScriptPrivate
    @Static
    @Def
    public static ObjectVariable<Group> loc$sceneGroup() {
        if (loc$sceneGroup != null) {
            return loc$sceneGroup;
        }
        // Moves the current value into a new variable and nulls the plain field, so only one
        // holder is live; later get and set calls use the variable.
        loc$sceneGroup = ObjectVariable.make($sceneGroup);
        $sceneGroup = null;
        return loc$sceneGroup;
    }

    /*attribute stage*/
    @ScriptPrivate
    @Static
    @Def
    public static Stage get$stage() {
        if (loc$stage != null) {
            return loc$stage.get();
        }
        return $stage;
    }

    @ScriptPrivate
    @Static
    @Def
    public static Stage set$stage(Stage varNewValue$) {
        if (loc$stage != null) {
            return loc$stage.set(varNewValue$);
        }
        $stage = varNewValue$;
        return varNewValue$;
    }

    @ScriptPrivate
    @Static
    @Def
    public static ObjectVariable<Stage> loc$stage() {
        if (loc$stage != null) {
            return loc$stage;
        }
        // Same handover as for the group: the stage moves into the variable and the plain field is
        // cleared.
        loc$stage = ObjectVariable.make($stage);
        $stage = null;
        return loc$stage;
    }

    /*attribute focused*/
    @ScriptPrivate
    @Static
    public static boolean get$focused() {
        // The value comes only from the variable, which follows the group's focus once javafx$run$
        // has bound it.
        return loc$focused.getAsBoolean();
    }

    @ScriptPrivate
    @Static
    public static boolean set$focused(boolean varNewValue$) {
        return loc$focused.setAsBoolean(varNewValue$);
    }

    @ScriptPrivate
    @Static
    public static BooleanVariable loc$focused() {
        return loc$focused;
    }

    /*attribute stageFocus*/
    @ScriptPrivate
    @Static
    public static boolean get$stageFocus() {
        // Reads the variable bound to the stage's containsFocus.
        return loc$stageFocus.getAsBoolean();
    }

    @ScriptPrivate
    @Static
    public static boolean set$stageFocus(boolean varNewValue$) {
        return loc$stageFocus.setAsBoolean(varNewValue$);
    }

    @ScriptPrivate
    @Static
    public static BooleanVariable loc$stageFocus() {
        return loc$stageFocus;
    }

    public static short[] GETMAP$javafx$scene$Group() {
        // Built on first call from Group's variable count and the offsets of the four variables
        // the group sets; the position in the int array gives the case number, so onMouseClicked,
        // fourth in the array, is handled by case 4.
        return MAP$javafx$scene$Group == null
                ? (MAP$javafx$scene$Group = FXBase.makeInitMap$(Group.VCNT$(),
                new int[]{Group.VOFF$content, Group.VOFF$onKeyPressed, Group.VOFF$onMouseMoved,
                Group.VOFF$onMouseClicked})) : MAP$javafx$scene$Group;
    }

    public static short[] GETMAP$javafx$stage$Stage() {
        // The stage sets three variables: title, scene and resizable map to cases 1, 2 and 3.
        return MAP$javafx$stage$Stage == null
                ? (MAP$javafx$stage$Stage = FXBase.makeInitMap$(Stage.VCNT$(),
                new int[]{Stage.VOFF$title, Stage.VOFF$scene, Stage.VOFF$resizable})) : MAP$javafx$stage$Stage;
    }

    public static short[] GETMAP$view$InfoNode() {
        return MAP$view$InfoNode == null
                ? (MAP$view$InfoNode = FXBase.makeInitMap$(InfoNode.VCNT$(),
                new int[]{InfoNode.VOFF$translateX, InfoNode.VOFF$height, InfoNode.VOFF$width, InfoNode.VOFF$game}))
                : MAP$view$InfoNode;
    }

    public static short[] GETMAP$javafx$scene$Scene() {
        // Four scene variables map to cases 1 to 4 in the nested loop inside the stage's case 2.
        return MAP$javafx$scene$Scene == null
                ? (MAP$javafx$scene$Scene = FXBase.makeInitMap$(Scene.VCNT$(),
                new int[]{Scene.VOFF$cursor, Scene.VOFF$width, Scene.VOFF$height, Scene.VOFF$content}))
                : MAP$javafx$scene$Scene;
    }

    public static short[] GETMAP$view$SplashNode() {
        return MAP$view$SplashNode == null
                ? (MAP$view$SplashNode = FXBase.makeInitMap$(SplashNode.VCNT$(),
                new int[]{SplashNode.VOFF$width, SplashNode.VOFF$height, SplashNode.VOFF$game})) : MAP$view$SplashNode;
    }

    public static short[] GETMAP$control$GameLogic() {
        return MAP$control$GameLogic == null
                ? (MAP$control$GameLogic = FXBase.makeInitMap$(GameLogic.VCNT$(),
                new int[]{GameLogic.VOFF$fieldHeight, GameLogic.VOFF$fieldWidth})) : MAP$control$GameLogic;
    }

    /**
     * Runs the same three steps, in the same order, that javafx$run$ runs by hand for every object
     * it builds.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * The no-argument constructor does the full setup through initialize$.
     */
    public Main() {
        this(false);
        initialize$();
    }

    /**
     * The boolean constructor skips setup, leaving the caller to add triggers, set values and
     * complete, as javafx$run$ does with the other classes' (true) constructors.
     */
    public Main(boolean dummy) {
        super(dummy);
    }

    // 0: losing focus pauses a running game; 1: a focused stage hands focus to the scene group
    private static class _SBECL<T> extends SBECL<T> {

        /**
         * id picks the reaction in onChange; the other arguments are passed as null by both
         * registrations.
         */
        private _SBECL(int id, Object arg0, Object arg1, Object[] moreArgs) {
            super(id , arg0 , arg1 , moreArgs);
        }

        /**
         * Empty, because these listeners compute nothing and only react to changes.
         */
        public void compute() {
        }

        /**
         * The old and new values are ignored; each branch reads the current state through Main's
         * getters instead.
         */
        @Override public void onChange(boolean oldValue , boolean newValue) {
            switch (id) {
            case 0: 
                // Losing focus pauses only a RUNNING game; gaining focus again does not resume it,
                // which leaves that to the space key.
                if (!Main.get$focused() && Checks.equals(Main.get$game() != null ? Main.get$game().get$state() : null, GameState.RUNNING)) {
                    if (Main.get$game() != null) {
Main.get$game().pause();}
                }
                break;
            case 1: 
                // When the stage gains focus, focus is handed to the group so its key handler
                // receives presses.
                if (Main.get$stageFocus()) {
                    if (Main.get$sceneGroup() != null) {
Main.get$sceneGroup().requestFocus();}
                }
                break;
            default: 
                // Any other id falls back to the superclass behaviour.
                super.onChange(oldValue, newValue);
                break;
            }
        }
    }
}
