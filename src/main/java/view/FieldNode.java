/*
 * Builds and maintains the on-screen node tree for a Field model: a background image, a group of
 * brick nodes, a group of goody nodes, a group of ball nodes and a paddle node, layered in that
 * order. Balls and moving goodies are bound from the field, and change listeners rebuild the
 * matching node sequences, which groups bound to them then show. Bricks are rebuilt only when the
 * field invokes the level-load callback that create() registers. Twelve numbered slots share one
 * flags bitmask recording which were set explicitly, so applyDefaults$ fills only the rest. Every
 * object built with the (true) constructor goes through addTriggers$, then a value or
 * applyDefaults$ for each slot, then complete$, in that order.
 */
package view;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

import model.Ball;
import model.Brick;
import model.CoordinateConverter;
import model.Field;
import model.Goody;

/**
 * A custom node whose twelve slots hold the field model, the per-kind node sequences and their
 * groups, and the combined content list; create() returns a group showing that content.
 */
@Public
public class FieldNode extends CustomNode implements FXObject {

    /**
     * The offsets start at 0 through 11 and are overwritten with absolute slot indices the first
     * time VCNT$() runs, so code that reads them goes through VCNT$() or count$() first.
     */
    public static int VOFF$field = 0;
    public static int VOFF$view$FieldNode$backNode = VOFF$field + 1;
    public static int VOFF$view$FieldNode$ballNodes = VOFF$view$FieldNode$backNode + 1;
    public static int VOFF$view$FieldNode$balls = VOFF$view$FieldNode$ballNodes + 1;
    public static int VOFF$view$FieldNode$ballGroup = VOFF$view$FieldNode$balls + 1;
    public static int VOFF$view$FieldNode$paddleNode = VOFF$view$FieldNode$ballGroup + 1;
    public static int VOFF$view$FieldNode$brickNodes = VOFF$view$FieldNode$paddleNode + 1;
    public static int VOFF$view$FieldNode$brickGroup = VOFF$view$FieldNode$brickNodes + 1;
    public static int VOFF$view$FieldNode$goodyNodes = VOFF$view$FieldNode$brickGroup + 1;
    public static int VOFF$view$FieldNode$goodies = VOFF$view$FieldNode$goodyNodes + 1;
    public static int VOFF$view$FieldNode$goodyGroup = VOFF$view$FieldNode$goodies + 1;
    public static int VOFF$view$FieldNode$content = VOFF$view$FieldNode$goodyGroup + 1;
    /**
     * Computes the slot count once: the parent's count plus this class's twelve, placed at the top
     * with field first and content last. For example, if the parent reports N slots, VCNT$ becomes
     * N + 12, field gets index N and content gets N + 11.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = CustomNode.VCNT$() + 12;
            VOFF$field = VCNT$ - 12;
            VOFF$view$FieldNode$backNode = VCNT$ - 11;
            VOFF$view$FieldNode$ballNodes = VCNT$ - 10;
            VOFF$view$FieldNode$balls = VCNT$ - 9;
            VOFF$view$FieldNode$ballGroup = VCNT$ - 8;
            VOFF$view$FieldNode$paddleNode = VCNT$ - 7;
            VOFF$view$FieldNode$brickNodes = VCNT$ - 6;
            VOFF$view$FieldNode$brickGroup = VCNT$ - 5;
            VOFF$view$FieldNode$goodyNodes = VCNT$ - 4;
            VOFF$view$FieldNode$goodies = VCNT$ - 3;
            VOFF$view$FieldNode$goodyGroup = VCNT$ - 2;
            VOFF$view$FieldNode$content = VCNT$ - 1;
        }
        return VCNT$;
    }
    /**
     * Returns the class-wide count, so every instance uses the same slot indices.
     */
    public int count$() {
        return VCNT$();
    }
    /**
     * -1 means the count has not been computed yet; VCNT$() replaces it on first call.
     */
    public static int VCNT$ = -1;
    /**
     * Init maps for the three types whose slots are set explicitly in this class, built lazily by
     * the matching GETMAP$ methods.
     */
    static short[] MAP$javafx$scene$image$Image;
    static short[] MAP$view$BrickNode;
    static short[] MAP$view$FieldNode$FieldCoordinateConverter;
    /**
     * Registers this node's onLoadLevel as a callback on the field's onLoadLevel sequence, then
     * returns a new Group showing content. With no field the callback goes into a new empty
     * sequence that nothing else holds, so bricks are never rebuilt. Only the group's content slot
     * gets a value here; every other slot takes its default.
     */
    @Public
    public Node create() {
        // rebuild the brick nodes whenever the field loads a level
        (get$field() != null ? get$field().loc$onLoadLevel()
                : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                .insert(new Function1<Void, Integer>() {
            public Void invoke(Integer level) {
                FieldNode.this.onLoadLevel(level);
                return null;
            }
        });
        // The (true) constructor skips the group's own initialization, so the steps below do it:
        // triggers, every slot, then complete$.
        Group result = new Group(true);
        result.addTriggers$();
        int count = result.count$();
        int contentOffset = Group.VOFF$content;
        for (int i = 0; i < count; i++) {
            if (i == contentOffset) {
                // Assigned from the current value of content with setAsSequence, not bound;
                // updates reach the screen through the child groups, whose content is bound in
                // applyDefaults$.
                result.loc$content().setAsSequence(loc$view$FieldNode$content().getAsSequence());
            }
            else {
                result.applyDefaults$(i);
            }
        }
        result.complete$();
        return result;
    }
    /**
     * Creates and caches the location on first call. If field was already set (bit 0 of flags),
     * the location starts with $field, otherwise it is empty; $field is then cleared, which is why
     * get$field and set$field check loc$field first.
     */
    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Field> loc$field() {
        if (loc$field != null) {
            return loc$field;
        }
        loc$field = (flags & 1) != 0 ? ObjectVariable.make($field) : ObjectVariable.make();
        $field = null;
        return loc$field;
    }
    /**
     * Writes through the location once it exists, otherwise to the plain field; either way bit 0
     * of flags marks field as set, so applyDefaults$ leaves it alone. Returns the value the
     * location reports back.
     */
    @PublicInitable
    @ScriptPrivate
    public Field set$field(Field value) {
        if (loc$field != null) {
            value = loc$field.set(value);
            flags |= 1;
            return value;
        }
        $field = value;
        flags |= 1;
        return $field;
    }
    @PublicInitable
    @ScriptPrivate
    public Field get$field() {
        if (loc$field != null) {
            return loc$field.get();
        }
        return $field;
    }
    @PublicInitable
    @ScriptPrivate
    @SourceName("field")
    public Field $field = null;
    @PublicInitable
    @ScriptPrivate
    @SourceName("field")
    public ObjectVariable<Field> loc$field;
    /**
     * Unlike loc$field, builds a new ObjectVariable from the current value on every call and
     * caches nothing.
     */
    @ScriptPrivate
    public ObjectVariable<ImageView> loc$view$FieldNode$backNode() {
        return ObjectVariable.make($view$FieldNode$backNode);
    }
    @ScriptPrivate
    public ImageView set$view$FieldNode$backNode(ImageView value) {
        $view$FieldNode$backNode = value;
        flags |= 2;
        return $view$FieldNode$backNode;
    }
    @ScriptPrivate
    public ImageView get$view$FieldNode$backNode() {
        return $view$FieldNode$backNode;
    }
    @ScriptPrivate
    @SourceName("backNode")
    public ImageView $view$FieldNode$backNode = null;
    @ScriptPrivate
    public SequenceVariable<BallNode> loc$view$FieldNode$ballNodes() {
        return loc$view$FieldNode$ballNodes;
    }
    @ScriptPrivate
    @SourceName("ballNodes")
    public SequenceVariable<BallNode> loc$view$FieldNode$ballNodes = SequenceVariable.make(TypeInfo.getTypeInfo());
    @ScriptPrivate
    public SequenceVariable<Ball> loc$view$FieldNode$balls() {
        return loc$view$FieldNode$balls;
    }
    @ScriptPrivate
    @SourceName("balls")
    public SequenceVariable<Ball> loc$view$FieldNode$balls = SequenceVariable.make(TypeInfo.getTypeInfo());
    @ScriptPrivate
    public ObjectVariable<Group> loc$view$FieldNode$ballGroup() {
        return ObjectVariable.make($view$FieldNode$ballGroup);
    }
    @ScriptPrivate
    public Group set$view$FieldNode$ballGroup(Group value) {
        $view$FieldNode$ballGroup = value;
        flags |= 16;
        return $view$FieldNode$ballGroup;
    }
    @ScriptPrivate
    public Group get$view$FieldNode$ballGroup() {
        return $view$FieldNode$ballGroup;
    }
    @ScriptPrivate
    @SourceName("ballGroup")
    public Group $view$FieldNode$ballGroup = null;
    @ScriptPrivate
    public ObjectVariable<PaddleNode> loc$view$FieldNode$paddleNode() {
        return ObjectVariable.make($view$FieldNode$paddleNode);
    }
    @ScriptPrivate
    public PaddleNode set$view$FieldNode$paddleNode(PaddleNode value) {
        $view$FieldNode$paddleNode = value;
        flags |= 32;
        return $view$FieldNode$paddleNode;
    }
    @ScriptPrivate
    public PaddleNode get$view$FieldNode$paddleNode() {
        return $view$FieldNode$paddleNode;
    }
    @ScriptPrivate
    @SourceName("paddleNode")
    public PaddleNode $view$FieldNode$paddleNode = null;
    @ScriptPrivate
    public SequenceVariable<BrickNode> loc$view$FieldNode$brickNodes() {
        return loc$view$FieldNode$brickNodes;
    }
    @ScriptPrivate
    @SourceName("brickNodes")
    public SequenceVariable<BrickNode> loc$view$FieldNode$brickNodes = SequenceVariable.make(TypeInfo.getTypeInfo());
    @ScriptPrivate
    public ObjectVariable<Group> loc$view$FieldNode$brickGroup() {
        return ObjectVariable.make($view$FieldNode$brickGroup);
    }
    @ScriptPrivate
    public Group set$view$FieldNode$brickGroup(Group value) {
        $view$FieldNode$brickGroup = value;
        flags |= 128;
        return $view$FieldNode$brickGroup;
    }
    @ScriptPrivate
    public Group get$view$FieldNode$brickGroup() {
        return $view$FieldNode$brickGroup;
    }
    @ScriptPrivate
    @SourceName("brickGroup")
    public Group $view$FieldNode$brickGroup = null;
    @ScriptPrivate
    public SequenceVariable<GoodyNode> loc$view$FieldNode$goodyNodes() {
        return loc$view$FieldNode$goodyNodes;
    }
    @ScriptPrivate
    @SourceName("goodyNodes")
    public SequenceVariable<GoodyNode> loc$view$FieldNode$goodyNodes = SequenceVariable.make(TypeInfo.getTypeInfo());
    @ScriptPrivate
    public SequenceVariable<Goody> loc$view$FieldNode$goodies() {
        return loc$view$FieldNode$goodies;
    }
    @ScriptPrivate
    @SourceName("goodies")
    public SequenceVariable<Goody> loc$view$FieldNode$goodies = SequenceVariable.make(TypeInfo.getTypeInfo());
    @ScriptPrivate
    public ObjectVariable<Group> loc$view$FieldNode$goodyGroup() {
        return ObjectVariable.make($view$FieldNode$goodyGroup);
    }
    @ScriptPrivate
    public Group set$view$FieldNode$goodyGroup(Group value) {
        $view$FieldNode$goodyGroup = value;
        flags |= 1024;
        return $view$FieldNode$goodyGroup;
    }
    @ScriptPrivate
    public Group get$view$FieldNode$goodyGroup() {
        return $view$FieldNode$goodyGroup;
    }
    @ScriptPrivate
    @SourceName("goodyGroup")
    public Group $view$FieldNode$goodyGroup = null;
    @ScriptPrivate
    public SequenceVariable<Node> loc$view$FieldNode$content() {
        return loc$view$FieldNode$content;
    }
    @ScriptPrivate
    @SourceName("content")
    public SequenceVariable<Node> loc$view$FieldNode$content = SequenceVariable.make(TypeInfo.getTypeInfo());
    /**
     * Builds a new BrickNode for each brick the field holds at call time and replaces brickNodes
     * with the result; the bound brickGroup then shows them. The level argument is not read. With
     * no field the brick list is empty, so brickNodes is emptied. Each brick node gets its own
     * coordinate converter sized from the field.
     */
    @ScriptPrivate
    public void onLoadLevel(int level) {
        ObjectArraySequence<BrickNode> brickNodes = new ObjectArraySequence(TypeInfo.getTypeInfo());
        Sequence<? extends Brick> bricks = get$field() != null ? get$field().loc$bricks().getAsSequence()
                : TypeInfo.getTypeInfo().emptySequence;
        int brickCount = Sequences.size(bricks);
        for (int b = 0; b < brickCount; b++) {
            Brick brick = (Brick) bricks.get(b);
            BrickNode brickNode = new BrickNode(true);
            brickNode.addTriggers$();
            int nodeCount = brickNode.count$();
            // Slots listed in GETMAP$view$BrickNode are marked 1 for brick and 2 for converter, in
            // the order listed there; any other slot gets its default.
            short[] nodeMap = GETMAP$view$BrickNode();
            for (int i = 0; i < nodeCount; i++) {
                switch (nodeMap[i]) {
                    case 1:
                        brickNode.set$brick(brick);
                        break;
                    case 2:
                        {
                            // scales model cells to the field's screen size
                            FieldCoordinateConverter converter = new FieldCoordinateConverter(true);
                            converter.addTriggers$();
                            int converterCount = converter.count$();
                            short[] converterMap = GETMAP$view$FieldNode$FieldCoordinateConverter();
                            for (int j = 0; j < converterCount; j++) {
                                switch (converterMap[j]) {
                                    case 1:
                                        // Column width is field width over the column count, for
                                        // example 400 split into 10 columns gives 40. With no
                                        // field it is 0 over the count. The division is floating
                                        // point, so a zero count gives NaN or infinity instead of
                                        // an exception.
                                        converter.set$colWidth((get$field() != null ? get$field().get$width()
                                                : 0.0F) / Field.get$COLS());
                                        break;
                                    case 2:
                                        // Row height works the same way, for example a height of
                                        // 300 over 15 rows gives 20.
                                        converter.set$rowHeight((get$field() != null ? get$field().get$height()
                                                : 0.0F) / Field.get$ROWS());
                                        break;
                                    default:
                                        converter.applyDefaults$(j);
                                        break;
                                }
                            }
                            converter.complete$();
                            // The converter is completed before it is handed over, so the brick
                            // node only ever sees a finished converter.
                            brickNode.set$converter(converter);
                            break;
                        }
                    default:
                        brickNode.applyDefaults$(i);
                        break;
                }
            }
            brickNode.complete$();
            brickNodes.add(brickNode);
        }
        // All nodes are built first and stored in one assignment, so brickGroup sees a single
        // change per level load.
        loc$view$FieldNode$brickNodes().setAsSequence(brickNodes);
    }
    /**
     * Maps a slot to its bit in flags by its position among this class's slots. For example field
     * (position 0) checks bit 0, and goodyGroup (position 10) checks bit 10, value 1024, the bit
     * its setter sets. Slots below this class's first one go to the parent; & 31 keeps the shift
     * inside one int, which holds all twelve.
     */
    @Override
    public boolean isInitialized$(int varNum) {
        int localNum = varNum - (VCNT$ - 12);
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        else {
            int bit = localNum & 31;
            int word = flags;
            return (word & (1 << bit)) != 0;
        }
    }
    /**
     * Selects the slot by its distance from VCNT$, -12 for field through -1 for content; each case
     * does nothing if the slot's flag bit is already set, so explicit values win. Later slots read
     * earlier ones: the background and paddle read field, the groups bind the node sequences, and
     * content reads the groups and paddle, so content, the last of the twelve, relies on those
     * having been filled before it.
     */
    @Override
    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
            case -12:
                // An unset field gets the location's default if a location exists; otherwise
                // set$field reasserts the current value (null unless set directly) and marks bit
                // 0.
                if ((flags & 1) == 0) {
                    if (loc$field != null) {
                        loc$field.setDefault();
                    } else {
                        set$field($field);
                    }
                }
                return;
            case -11:
                if ((flags & 2) == 0) {
                    ImageView imageView = new ImageView(true);
                    imageView.addTriggers$();
                    int viewCount = imageView.count$();
                    int imageOffset = ImageView.VOFF$image;
                    for (int i = 0; i < viewCount; i++) {
                        if (i == imageOffset) {
                            Image image = new Image(true);
                            image.addTriggers$();
                            int imageCount = image.count$();
                            short[] imageMap = GETMAP$javafx$scene$image$Image();
                            for (int j = 0; j < imageCount; j++) {
                                switch (imageMap[j]) {
                                    case 1:
                                        // The image path is __DIR__ followed by img/backgrnd.jpg;
                                        // with an empty __DIR__ it is the relative path
                                        // img/backgrnd.jpg.
                                        image.set$url(String.format("%simg/backgrnd.jpg", get$__DIR__()));
                                        break;
                                    case 2:
                                        // The image is sized to the field's height and width as
                                        // read now, not bound, and 0 when there is no field.
                                        image.set$height(get$field() != null ? get$field().get$height() : 0.0F);
                                        break;
                                    case 3:
                                        image.set$width(get$field() != null ? get$field().get$width() : 0.0F);
                                        break;
                                    default:
                                        image.applyDefaults$(j);
                                        break;
                                }
                            }
                            image.complete$();
                            imageView.set$image(image);
                        } else {
                            imageView.applyDefaults$(i);
                        }
                    }
                    imageView.complete$();
                    set$view$FieldNode$backNode(imageView);
                }
                return;
            case -10:
                // ballNodes has no default; listener 0 fills it.
                return;
            case -9:
                if ((flags & 8) == 0) {
                    // Binds balls to the field's balls, or to a new empty sequence when there is
                    // no field, so balls then stays empty. initialize$ has already added listener
                    // 0 by the time this runs.
                    loc$view$FieldNode$balls().bind(false,
                            get$field() != null ? get$field().loc$balls()
                            : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence));
                }
                return;
            case -8:
                if ((flags & 16) == 0) {
                    Group group = new Group(true);
                    group.addTriggers$();
                    int count = group.count$();
                    int contentOffset = Group.VOFF$content;
                    for (int i = 0; i < count; i++) {
                        if (i == contentOffset) {
                            // Binding the group's content to ballNodes makes each rebuild by the
                            // listener appear in the group.
                            group.loc$content().bind(false, loc$view$FieldNode$ballNodes());
                        } else {
                            group.applyDefaults$(i);
                        }
                    }
                    group.complete$();
                    set$view$FieldNode$ballGroup(group);
                }
                return;
            case -7:
                if ((flags & 32) == 0) {
                    PaddleNode paddleNode = new PaddleNode(true);
                    paddleNode.addTriggers$();
                    int count = paddleNode.count$();
                    int paddleOffset = PaddleNode.VOFF$paddle;
                    for (int i = 0; i < count; i++) {
                        if (i == paddleOffset) {
                            // The paddle is taken from the field once, here; it is null when there
                            // is no field.
                            paddleNode.set$paddle(get$field() != null ? get$field().get$paddle() : null);
                        } else {
                            paddleNode.applyDefaults$(i);
                        }
                    }
                    paddleNode.complete$();
                    set$view$FieldNode$paddleNode(paddleNode);
                }
                return;
            case -6:
                // brickNodes has no default; onLoadLevel fills it.
                return;
            case -5:
                if ((flags & 128) == 0) {
                    Group group = new Group(true);
                    group.addTriggers$();
                    int count = group.count$();
                    int contentOffset = Group.VOFF$content;
                    for (int i = 0; i < count; i++) {
                        if (i == contentOffset) {
                            group.loc$content().bind(false, loc$view$FieldNode$brickNodes());
                        } else {
                            group.applyDefaults$(i);
                        }
                    }
                    group.complete$();
                    set$view$FieldNode$brickGroup(group);
                }
                return;
            case -4:
                // goodyNodes has no default; listener 1 fills it.
                return;
            case -3:
                if ((flags & 512) == 0) {
                    // Binds goodies to the field's moving goodies, or to an empty sequence when
                    // there is no field.
                    loc$view$FieldNode$goodies().bind(false,
                            get$field() != null ? get$field().loc$movingGoodies()
                            : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence));
                }
                return;
            case -2:
                if ((flags & 1024) == 0) {
                    Group group = new Group(true);
                    group.addTriggers$();
                    int count = group.count$();
                    int contentOffset = Group.VOFF$content;
                    for (int i = 0; i < count; i++) {
                        if (i == contentOffset) {
                            group.loc$content().bind(false, loc$view$FieldNode$goodyNodes());
                        } else {
                            group.applyDefaults$(i);
                        }
                    }
                    group.complete$();
                    set$view$FieldNode$goodyGroup(group);
                }
                return;
            case -1:
                if ((flags & 2048) == 0) {
                    // drawing order: background, bricks, goodies, balls, paddle
                    ObjectArraySequence<Node> nodes = new ObjectArraySequence(5, TypeInfo.getTypeInfo());
                    nodes.add(get$view$FieldNode$backNode());
                    nodes.add(get$view$FieldNode$brickGroup());
                    nodes.add(get$view$FieldNode$goodyGroup());
                    nodes.add(get$view$FieldNode$ballGroup());
                    nodes.add(get$view$FieldNode$paddleNode());
                    // Content gets the five slot values as they are now; a later set$ of a group
                    // or the paddle does not change content.
                    loc$view$FieldNode$content().setAsSequence(nodes);
                }
                return;
            default:
                super.applyDefaults$(varNum);
                return;
        }
    }
    /**
     * Returns the location for a slot by the same offsets as applyDefaults$; for backNode,
     * ballGroup, paddleNode, brickGroup and goodyGroup each call yields a new variable.
     */
    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -12:
                return loc$field();
            case -11:
                return loc$view$FieldNode$backNode();
            case -10:
                return loc$view$FieldNode$ballNodes();
            case -9:
                return loc$view$FieldNode$balls();
            case -8:
                return loc$view$FieldNode$ballGroup();
            case -7:
                return loc$view$FieldNode$paddleNode();
            case -6:
                return loc$view$FieldNode$brickNodes();
            case -5:
                return loc$view$FieldNode$brickGroup();
            case -4:
                return loc$view$FieldNode$goodyNodes();
            case -3:
                return loc$view$FieldNode$goodies();
            case -2:
                return loc$view$FieldNode$goodyGroup();
            case -1:
                return loc$view$FieldNode$content();
            default:
                return super.loc$(varNum);
        }
    }
    /**
     * Built on first use from Image's slot count and the offsets url, height, width, in that
     * order, which match cases 1, 2 and 3 in applyDefaults$.
     */
    public static short[] GETMAP$javafx$scene$image$Image() {
        return MAP$javafx$scene$image$Image == null
                ? (MAP$javafx$scene$image$Image = FXBase.makeInitMap$(Image.VCNT$(),
                new int[]{Image.VOFF$url, Image.VOFF$height, Image.VOFF$width})) : MAP$javafx$scene$image$Image;
    }
    /**
     * Lists brick then converter, matching cases 1 and 2 in onLoadLevel.
     */
    public static short[] GETMAP$view$BrickNode() {
        return MAP$view$BrickNode == null
                ? (MAP$view$BrickNode = FXBase.makeInitMap$(BrickNode.VCNT$(),
                new int[]{BrickNode.VOFF$brick, BrickNode.VOFF$converter})) : MAP$view$BrickNode;
    }
    /**
     * Lists colWidth then rowHeight, matching cases 1 and 2 in onLoadLevel; this is the reverse of
     * the converter's own slot order.
     */
    public static short[] GETMAP$view$FieldNode$FieldCoordinateConverter() {
        return MAP$view$FieldNode$FieldCoordinateConverter == null
                ? (MAP$view$FieldNode$FieldCoordinateConverter = FXBase.makeInitMap$(FieldCoordinateConverter.VCNT$(),
                new int[]{FieldCoordinateConverter.VOFF$colWidth, FieldCoordinateConverter.VOFF$rowHeight}))
                : MAP$view$FieldNode$FieldCoordinateConverter;
    }
    /**
     * Adds triggers first so the balls and goodies listeners exist when the defaults bind those
     * sequences, then fills defaults, then completes.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }
    /**
     * Creates a fully initialized node; the boolean constructor alone leaves initialization to the
     * caller.
     */
    public FieldNode() {
        this(false);
        initialize$();
    }
    /**
     * Parent triggers come first; the two listeners get ids 0 and 1 and carry this node as arg$0.
     */
    @Override
    public void addTriggers$() {
        super.addTriggers$();
        loc$view$FieldNode$balls().addSequenceChangeListener(new _SBECL<Ball>(0, this, null, null));
        loc$view$FieldNode$goodies().addSequenceChangeListener(new _SBECL<Goody>(1, this, null, null));
    }
    /**
     * One listener class serves both sequences: id picks the branch and arg$0 is the FieldNode to
     * update.
     */
    private static class _SBECL<T> extends SBECL<T> {
        @Override
        public void onChange(ArraySequence<T> values, Sequence<? extends T> oldValue, int startPos, int endPos, Sequence<? extends T> newValues) {
            switch (id) {
                case 0:
                {
                    // one ball node per ball
                    FieldNode fieldNode = (FieldNode) arg$0;
                    ObjectArraySequence<BallNode> ballNodes = new ObjectArraySequence(TypeInfo.getTypeInfo());
                    Sequence<? extends Ball> balls = fieldNode.loc$view$FieldNode$balls().getAsSequence();
                    int ballCount = Sequences.size(balls);
                    for (int b = 0; b < ballCount; b++) {
                        Ball ball = (Ball) balls.get(b);
                        BallNode ballNode = new BallNode(true);
                        ballNode.addTriggers$();
                        int count = ballNode.count$();
                        int ballOffset = BallNode.VOFF$ball;
                        for (int i = 0; i < count; i++) {
                            if (i == ballOffset) {
                                ballNode.set$ball(ball);
                            } else {
                                ballNode.applyDefaults$(i);
                            }
                        }
                        ballNode.complete$();
                        ballNodes.add(ballNode);
                    }
                    fieldNode.loc$view$FieldNode$ballNodes().setAsSequence(ballNodes);
                }
                break;
                case 1:
                {
                    // one goody node per moving goody
                    FieldNode fieldNode = (FieldNode) arg$0;
                    ObjectArraySequence<GoodyNode> goodyNodes = new ObjectArraySequence(TypeInfo.getTypeInfo());
                    Sequence<? extends Goody> goodies = fieldNode.loc$view$FieldNode$goodies().getAsSequence();
                    int goodyCount = Sequences.size(goodies);
                    for (int g = 0; g < goodyCount; g++) {
                        Goody goody = (Goody) goodies.get(g);
                        GoodyNode goodyNode = new GoodyNode(true);
                        goodyNode.addTriggers$();
                        int count = goodyNode.count$();
                        int goodyOffset = GoodyNode.VOFF$goody;
                        for (int i = 0; i < count; i++) {
                            if (i == goodyOffset) {
                                goodyNode.set$goody(goody);
                            } else {
                                goodyNode.applyDefaults$(i);
                            }
                        }
                        goodyNode.complete$();
                        goodyNodes.add(goodyNode);
                    }
                    fieldNode.loc$view$FieldNode$goodyNodes().setAsSequence(goodyNodes);
                }
                break;
                default:
                    super.onChange(values, oldValue, startPos, endPos, newValues);
                    break;
            }
        }
        private _SBECL(int id, Object arg$0, Object arg$1, Object[] captureArgs) {
            super(id, arg$0, arg$1, captureArgs);
        }
        /**
         * Nothing to compute; all work happens in onChange.
         */
        public void compute() {
        }
    }
    /**
     * Runs only the parent constructor; the caller must then add triggers, assign or default each
     * slot and call complete$, as create() does for its Group.
     */
    public FieldNode(boolean fxOuterClassDummyParam$) {
        super(fxOuterClassDummyParam$);
    }
    /**
     * Bit i marks this class's slot i as set: the setters set 1 (field), 2, 16, 32, 128 and 1024,
     * and applyDefaults$ also tests 8, 512 and 2048.
     */
    int flags = 0;
    /**
     * Converts integer grid positions and sizes to screen units by multiplying by column width or
     * row height. For example column 3 with colWidth 40 gives 120, and a height of 2 rows with
     * rowHeight 20 gives 40. Results are narrowed from double to float.
     */
    @Static
    @ScriptPrivate
    public static class FieldCoordinateConverter extends CoordinateConverter implements FXObject {
        public static int VOFF$rowHeight = 0;
        public static int VOFF$colWidth = VOFF$rowHeight + 1;
        /**
         * Adds two slots above the parent's count: rowHeight at VCNT$ - 2 and colWidth at VCNT$ -
         * 1.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = CoordinateConverter.VCNT$() + 2;
                VOFF$rowHeight = VCNT$ - 2;
                VOFF$colWidth = VCNT$ - 1;
            }
            return VCNT$;
        }
        @Override
        public int count$() {
            return VCNT$();
        }
        public static int VCNT$ = -1;
        @Override
        @Public
        public float modelToScreenX(int x) {
            return (float) (x * get$colWidth());
        }
        @Override
        @Public
        public float modelToScreenY(int y) {
            return (float) (y * get$rowHeight());
        }
        @Override
        @Public
        public float modelToScreenWidth(int width) {
            return (float) (width * get$colWidth());
        }
        @Override
        @Public
        public float modelToScreenHeight(int height) {
            return (float) (height * get$rowHeight());
        }
        @PublicInitable
        @ScriptPrivate
        public DoubleVariable loc$rowHeight() {
            return DoubleVariable.make($rowHeight);
        }
        @PublicInitable
        @ScriptPrivate
        public double set$rowHeight(double value) {
            // Marks bit 0 (value 1), the rowHeight slot.
            $rowHeight = value;
            flags |= 1;
            return $rowHeight;
        }
        @PublicInitable
        @ScriptPrivate
        public double get$rowHeight() {
            return $rowHeight;
        }
        @PublicInitable
        @ScriptPrivate
        @SourceName("rowHeight")
        public double $rowHeight = 0.0;
        @PublicInitable
        @ScriptPrivate
        public DoubleVariable loc$colWidth() {
            return DoubleVariable.make($colWidth);
        }
        @PublicInitable
        @ScriptPrivate
        public double set$colWidth(double value) {
            // Marks bit 1 (value 2), the colWidth slot.
            $colWidth = value;
            flags |= 2;
            return $colWidth;
        }
        @PublicInitable
        @ScriptPrivate
        public double get$colWidth() {
            return $colWidth;
        }
        @PublicInitable
        @ScriptPrivate
        @SourceName("colWidth")
        public double $colWidth = 0.0;
        /**
         * rowHeight is position 0 and checks bit 0; colWidth is position 1 and checks bit 1.
         */
        @Override
        public boolean isInitialized$(int varNum) {
            int localNum = varNum - (VCNT$ - 2);
            if (localNum < 0) {
                return super.isInitialized$(varNum);
            }
            else {
                int bit = localNum & 31;
                int word = flags;
                return (word & (1 << bit)) != 0;
            }
        }
        /**
         * An unset slot reasserts its current value, 0.0 unless set directly, and gets marked;
         * onLoadLevel sets both slots explicitly, so these branches don't run there.
         */
        @Override
        public void applyDefaults$(int varNum) {
            switch (varNum - VCNT$) {
                case -2:
                    if ((flags & 1) == 0) {
                        set$rowHeight($rowHeight);
                    }
                    return;
                case -1:
                    if ((flags & 2) == 0) {
                        set$colWidth($colWidth);
                    }
                    return;
                default:
                    super.applyDefaults$(varNum);
                    return;
            }
        }
        @Override
        public Location loc$(int varNum) {
            switch (varNum - VCNT$) {
                case -2:
                    return loc$rowHeight();
                case -1:
                    return loc$colWidth();
                default:
                    return super.loc$(varNum);
            }
        }
        @Override
        public void initialize$() {
            addTriggers$();
            applyDefaults$();
            complete$();
        }
        public FieldCoordinateConverter() {
            this(false);
            initialize$();
        }
        /**
         * Skips initialization; onLoadLevel runs the steps itself.
         */
        public FieldCoordinateConverter(boolean fxOuterClassDummyParam$) {
            super(fxOuterClassDummyParam$);
        }
        /**
         * Flag bits for the converter's two slots, separate from the outer node's flags.
         */
        int flags = 0;
    }
    /**
     * Script-wide values filled once by the static initializer, __FILE__ before __DIR__.
     */
    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__FILE__() {
        return ObjectVariable.make($__FILE__);
    }
    @Static
    @Def
    @ScriptPrivate
    public static String set$__FILE__(String value) {
        $__FILE__ = value;
        return value;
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
    @SourceName("__FILE__")
    public static String $__FILE__ = "";
    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__DIR__() {
        return ObjectVariable.make($__DIR__);
    }
    @Static
    @Def
    @ScriptPrivate
    public static String set$__DIR__(String value) {
        $__DIR__ = value;
        return value;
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
    @SourceName("__DIR__")
    public static String $__DIR__ = "";
    static {
        // Resolves this class's source file, then derives the directory from it, so __FILE__ must
        // be set first; a null result becomes an empty string. Any Throwable is rethrown, which
        // makes class initialization fail.
        try {
            String fileName = PseudoVariables.get__FILE__(Class.forName("view.FieldNode"));
            set$__FILE__(fileName != null ? fileName : "");
            String dirName = PseudoVariables.get__DIR__(get$__FILE__());
            set$__DIR__(dirName != null ? dirName : "");
        }
        catch (Throwable e) { throw rethrow$(e); }
    }
    /**
     * Throws the given Throwable unchanged: the cast to the type variable does no runtime check,
     * so checked exceptions leave without being declared or wrapped. The RuntimeException return
     * type lets callers write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
