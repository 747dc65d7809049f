/*
 * Holds a playing field: a grid of bricks (a BrickMatrix plus a flat bricks sequence that mirrors
 * it), the balls, the goodies in motion, and listeners told when a level loads. loadLevel first
 * calls reset, then reads a level text resource and builds a Brick for each recognized character,
 * sometimes with a random Goody, and places each with setBrick. It then calls every onLoadLevel
 * listener with the level number. removeBrick undoes a placement and moves the brick's goody into
 * movingGoodies. Slot offsets (VOFF$), the slot count (VCNT$) and the VFLGS$0 bits let the runtime
 * initialize and look up each variable by number.
 */
package model;

@com.sun.javafx.runtime.annotation.Public()
public class Field extends com.sun.javafx.runtime.FXBase implements com.sun.javafx.runtime.FXObject {
    /**
     * -1 means the slot count is not computed yet; VCNT$() computes it on first call and rewrites
     * every VOFF$ offset below.
     */
    public static int VCNT$ = -1;
    /**
     * These offsets only hold until VCNT$() runs; it shifts them past the superclass slots,
     * keeping this order: width first, bricks last.
     */
    public static int VOFF$width = 0;
    public static int VOFF$height = 1;
    public static int VOFF$paddle = 2;
    public static int VOFF$onLoadLevel = 3;
    public static int VOFF$balls = 4;
    public static int VOFF$movingGoodies = 5;
    public static int VOFF$model$Field$brickMatrix = 6;
    public static int VOFF$bricks = 7;
    // Internal init flags.
    int VFLGS$0 = 0;
    /**
     * VFLGS$0 keeps one bit per slot, counted from width: 1 width, 2 height, 4 paddle, 64
     * brickMatrix (bit 6). Setters set the bit; isInitialized$ and applyDefaults$ read it.
     */
    @com.sun.javafx.runtime.annotation.PublicInitable()
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    @com.sun.javafx.runtime.annotation.SourceName("width")
    public float $width = 0.0F;
    @com.sun.javafx.runtime.annotation.PublicInitable()
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    @com.sun.javafx.runtime.annotation.SourceName("height")
    public float $height = 0.0F;
    @com.sun.javafx.runtime.annotation.PublicInitable()
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    @com.sun.javafx.runtime.annotation.SourceName("paddle")
    public Paddle $paddle = null;
    /**
     * loadLevel calls these only after a level resource was found and read; each gets the level
     * number.
     */
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName("onLoadLevel")
    public com.sun.javafx.runtime.location.SequenceVariable<com.sun.javafx.functions.Function1<Void,? super java.lang.Integer>> loc$onLoadLevel = com.sun.javafx.runtime.location.SequenceVariable.make(com.sun.javafx.runtime.TypeInfo.<com.sun.javafx.functions.Function1<Void,? super java.lang.Integer>>getTypeInfo());
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName("balls")
    public com.sun.javafx.runtime.location.SequenceVariable<model.Ball> loc$balls = com.sun.javafx.runtime.location.SequenceVariable.make(com.sun.javafx.runtime.TypeInfo.<model.Ball>getTypeInfo());
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName("movingGoodies")
    public com.sun.javafx.runtime.location.SequenceVariable<model.Goody> loc$movingGoodies = com.sun.javafx.runtime.location.SequenceVariable.make(com.sun.javafx.runtime.TypeInfo.<model.Goody>getTypeInfo());
    /**
     * Grid indexed by (row, col) with BLOCKROWS x COLS cells; reset and applyDefaults$ replace it
     * with an empty one.
     */
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    @com.sun.javafx.runtime.annotation.SourceName("brickMatrix")
    public BrickMatrix $model$Field$brickMatrix = null;
    /**
     * Every brick passed to setBrick is appended here and removed again by removeBrick, so it
     * lists the same bricks as the grid.
     */
    @com.sun.javafx.runtime.annotation.PublicReadable()
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    @com.sun.javafx.runtime.annotation.SourceName("bricks")
    public com.sun.javafx.runtime.location.SequenceVariable<model.Brick> loc$bricks = com.sun.javafx.runtime.location.SequenceVariable.make(com.sun.javafx.runtime.TypeInfo.<model.Brick>getTypeInfo());
    /**
     * ROWS splits the height into rows of height/ROWS; bricks are only read into the first
     * BLOCKROWS of them.
     */
    @com.sun.javafx.runtime.annotation.Static()
    @com.sun.javafx.runtime.annotation.Def()
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName("ROWS")
    public static int $ROWS = 0;
    @com.sun.javafx.runtime.annotation.Static()
    @com.sun.javafx.runtime.annotation.Def()
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName("BLOCKROWS")
    public static int $BLOCKROWS = 0;
    @com.sun.javafx.runtime.annotation.Static()
    @com.sun.javafx.runtime.annotation.Def()
    @com.sun.javafx.runtime.annotation.Public()
    @com.sun.javafx.runtime.annotation.SourceName("COLS")
    public static int $COLS = 0;
    // Reads levels/<nr>.txt; every character that names a brick type places a brick,
    // which carries a random goody with probability goodyChance.
    @com.sun.javafx.runtime.annotation.Public()
    public void loadLevel(int nr, float goodyChance) {
        try {
            int row = 0;
            String line = null;
            java.io.BufferedReader textReader = null;
            java.io.InputStream textStream = null;
            String filename = "";
            java.util.Random rnd = null;
            // Reset comes first, so the old bricks and goodies are gone even when the resource is
            // missing and the method returns early.
            reset();
            rnd = new java.util.Random();
            // For nr 3 this gives "levels/3.txt", resolved against the package of the runtime
            // class because the name is relative.
            filename = String.format("levels/%s.txt", Integer.valueOf(nr));
            textStream = getClass().getResourceAsStream(filename);
            // With no such resource the field stays empty and no listener is called.
            if (textStream == null) {
                return;
            }
            textReader = new java.io.BufferedReader(new java.io.InputStreamReader(textStream));
            // Each text line is one row, blank lines included; lines past BLOCKROWS (10) are never
            // read.
            for (row = 0; (line = textReader.readLine()) != null && row < get$BLOCKROWS(); row++) {
                // Characters past COLS (15) are ignored; a short line leaves the rest of its row
                // empty.
                for (int col = 0; col < line.length() && col < get$COLS(); col++) {
                    // A null type means the character places no brick, so that cell stays empty.
                    model.BrickType t = model.BrickType.getType(line.charAt(col));
                    if (t != null) {
                        model.Goody goody = null;
                        // nextFloat is in [0, 1), so a goodyChance of 0 never adds a goody and 1
                        // or more always does.
                        if (rnd.nextFloat() < goodyChance) {
                            model.GoodyType type = model.GoodyType.getRandom();
                            model.Goody goodyLiteral = new model.Goody(true);
                            goodyLiteral.addTriggers$();
                            int goodyCount = goodyLiteral.count$();
                            short[] goodyInitMap = GETMAP$model$Goody();
                            // The init map gives 1 to 5 for the five slots set here, in the order
                            // listed in GETMAP$model$Goody, and 0 for every other slot, which gets
                            // its default. For row 2, col 3 on a 600 x 600 field: x = 3*600/15 =
                            // 120, y = 2*600/30 = 40.
                            for (int varNum = 0; varNum < goodyCount; varNum++) {
                                switch (goodyInitMap[varNum]) {
                                    case 1:
                                        goodyLiteral.set$x(col * get$width() / get$COLS());
                                        break;
                                    case 2:
                                        goodyLiteral.set$y(row * get$height() / get$ROWS());
                                        break;
                                    case 3:
                                        // The goody's size is one cell scaled by its type's scale;
                                        // a null type gives a size of 0.
                                        goodyLiteral.set$height((float) (get$height() / get$ROWS() * (type != null ? type.scale : 0.0)));
                                        break;
                                    case 4:
                                        goodyLiteral.set$width((float) (get$width() / get$COLS() * (type != null ? type.scale : 0.0)));
                                        break;
                                    case 5:
                                        goodyLiteral.set$type(type);
                                        break;
                                    default:
                                        goodyLiteral.applyDefaults$(varNum);
                                        break;
                                }
                            }
                            // complete$ runs only after every slot has a value, so the goody
                            // finishes its setup with all of them set.
                            goodyLiteral.complete$();
                            goody = goodyLiteral;
                        }
                        // Every recognized character gets a brick whose starting hits come from
                        // its type; goody stays null unless one was rolled above.
                        model.Brick brickLiteral = new model.Brick(true);
                        brickLiteral.addTriggers$();
                        int brickCount = brickLiteral.count$();
                        short[] brickInitMap = GETMAP$model$Brick();
                        for (int varNum = 0; varNum < brickCount; varNum++) {
                            switch (brickInitMap[varNum]) {
                                case 1:
                                    brickLiteral.set$row(row);
                                    break;
                                case 2:
                                    brickLiteral.set$col(col);
                                    break;
                                case 3:
                                    brickLiteral.set$hits(t.hits);
                                    break;
                                case 4:
                                    brickLiteral.set$type(t);
                                    break;
                                case 5:
                                    brickLiteral.set$goody(goody);
                                    break;
                                default:
                                    brickLiteral.applyDefaults$(varNum);
                                    break;
                            }
                        }
                        brickLiteral.complete$();
                        setBrick(row, col, brickLiteral);
                    }
                }
            }
            textReader.close();
            // Listeners run in sequence order after the file is read; null entries are skipped.
            if (!com.sun.javafx.runtime.Checks.isNull(loc$onLoadLevel().getAsSequence())) {
                com.sun.javafx.runtime.sequence.Sequence<? extends com.sun.javafx.functions.Function1<Void,? super java.lang.Integer>> listeners = loc$onLoadLevel().getAsSequence();
                int size = com.sun.javafx.runtime.sequence.Sequences.size(listeners);
                for (int i = 0; i < size; i++) {
                    com.sun.javafx.functions.Function1<Void,? super java.lang.Integer> f = listeners.get(i);
                    if (f != null) {
                        f.invoke(nr);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked exceptions such as an IOException from readLine leave this
            // method undeclared and unwrapped.
            throw rethrow$(undeclared$);
        }
    }
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public void setBrick(int i, int j, model.Brick b) {
        if (get$model$Field$brickMatrix() != null) {
            get$model$Field$brickMatrix().set(i, j, b);
        }
        loc$bricks().insert(b);
    }
    @com.sun.javafx.runtime.annotation.Public()
    public void removeBrick(model.Brick b) {
        if (b == null) {
            return;
        }
        loc$movingGoodies().insert(b.get$goody());
        int i = b.get$row();
        int j = b.get$col();
        if (get$model$Field$brickMatrix() != null) {
            get$model$Field$brickMatrix().set(i, j, null);
        }
        loc$bricks().deleteValue(b);
    }
    @com.sun.javafx.runtime.annotation.Public()
    public model.Brick getBrick(int i, int j) {
        if (i < 0 || i >= get$BLOCKROWS() || j < 0 || j >= get$COLS()) {
            return null;
        }
        return (model.Brick) (get$model$Field$brickMatrix() != null ? get$model$Field$brickMatrix().get(i, j) : null);
    }
    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.sequence.Sequence<? extends model.Brick> reset() {
        clearMovingGoodies();
        set$model$Field$brickMatrix(new BrickMatrix(get$BLOCKROWS(), get$COLS()));
        return loc$bricks().setAsSequence(com.sun.javafx.runtime.TypeInfo.<model.Brick>getTypeInfo().emptySequence);
    }
    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.sequence.Sequence<? extends model.Goody> clearMovingGoodies() {
        return loc$movingGoodies().setAsSequence(com.sun.javafx.runtime.TypeInfo.<model.Goody>getTypeInfo().emptySequence);
    }
    /**
     * Adds this class's 8 slots after the superclass count; with a base count of N, width gets N
     * and bricks N+7.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) { VCNT$ = com.sun.javafx.runtime.FXBase.VCNT$() + 8; VOFF$width = VCNT$ - 8; VOFF$height = VCNT$ - 7; VOFF$paddle = VCNT$ - 6; VOFF$onLoadLevel = VCNT$ - 5; VOFF$balls = VCNT$ - 4; VOFF$movingGoodies = VCNT$ - 3; VOFF$model$Field$brickMatrix = VCNT$ - 2; VOFF$bricks = VCNT$ - 1; }
        return VCNT$;
    }
    /**
     * Same slot count as the static VCNT$(); loadLevel reads count$() on each new Brick and Goody
     * to size its init loops.
     */
    public int count$() { return VCNT$(); }
    @com.sun.javafx.runtime.annotation.PublicInitable()
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public float get$width() { return $width; }
    @com.sun.javafx.runtime.annotation.PublicInitable()
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public float set$width(float $value) { $width = $value; VFLGS$0 |= 1; return $width; }
    @com.sun.javafx.runtime.annotation.PublicInitable()
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public com.sun.javafx.runtime.location.FloatVariable loc$width() { return com.sun.javafx.runtime.location.FloatVariable.make($width); }
    @com.sun.javafx.runtime.annotation.PublicInitable()
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public float get$height() { return $height; }
    @com.sun.javafx.runtime.annotation.PublicInitable()
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public float set$height(float $value) { $height = $value; VFLGS$0 |= 2; return $height; }
    @com.sun.javafx.runtime.annotation.PublicInitable()
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public com.sun.javafx.runtime.location.FloatVariable loc$height() { return com.sun.javafx.runtime.location.FloatVariable.make($height); }
    @com.sun.javafx.runtime.annotation.PublicInitable()
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public Paddle get$paddle() { return $paddle; }
    @com.sun.javafx.runtime.annotation.PublicInitable()
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public Paddle set$paddle(Paddle $value) { $paddle = $value; VFLGS$0 |= 4; return $paddle; }
    @com.sun.javafx.runtime.annotation.PublicInitable()
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public com.sun.javafx.runtime.location.ObjectVariable<Paddle> loc$paddle() { return com.sun.javafx.runtime.location.ObjectVariable.<Paddle>make($paddle); }
    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.SequenceVariable<com.sun.javafx.functions.Function1<Void,? super java.lang.Integer>> loc$onLoadLevel() { return loc$onLoadLevel; }
    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.SequenceVariable<model.Ball> loc$balls() { return loc$balls; }
    @com.sun.javafx.runtime.annotation.Public()
    public com.sun.javafx.runtime.location.SequenceVariable<model.Goody> loc$movingGoodies() { return loc$movingGoodies; }
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public BrickMatrix get$model$Field$brickMatrix() { return $model$Field$brickMatrix; }
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public BrickMatrix set$model$Field$brickMatrix(BrickMatrix $value) { $model$Field$brickMatrix = $value; VFLGS$0 |= 64; return $model$Field$brickMatrix; }
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public com.sun.javafx.runtime.location.ObjectVariable<BrickMatrix> loc$model$Field$brickMatrix() { return com.sun.javafx.runtime.location.ObjectVariable.<BrickMatrix>make($model$Field$brickMatrix); }
    @com.sun.javafx.runtime.annotation.PublicReadable()
    @com.sun.javafx.runtime.annotation.ScriptPrivate()
    public com.sun.javafx.runtime.location.SequenceVariable<model.Brick> loc$bricks() { return loc$bricks; }
    /**
     * ROWS, BLOCKROWS and COLS get their values in the static block at the end of the class.
     */
    @com.sun.javafx.runtime.annotation.Static()
    @com.sun.javafx.runtime.annotation.Def()
    @com.sun.javafx.runtime.annotation.Public()
    public static int get$ROWS() { return $ROWS; }
    @com.sun.javafx.runtime.annotation.Static()
    @com.sun.javafx.runtime.annotation.Def()
    @com.sun.javafx.runtime.annotation.Public()
    public static int set$ROWS(int $value) { $ROWS = $value; return $ROWS; }
    @com.sun.javafx.runtime.annotation.Static()
    @com.sun.javafx.runtime.annotation.Def()
    @com.sun.javafx.runtime.annotation.Public()
    public static com.sun.javafx.runtime.location.IntVariable loc$ROWS() { return com.sun.javafx.runtime.location.IntVariable.make($ROWS); }
    @com.sun.javafx.runtime.annotation.Static()
    @com.sun.javafx.runtime.annotation.Def()
    @com.sun.javafx.runtime.annotation.Public()
    public static int get$BLOCKROWS() { return $BLOCKROWS; }
    @com.sun.javafx.runtime.annotation.Static()
    @com.sun.javafx.runtime.annotation.Def()
    @com.sun.javafx.runtime.annotation.Public()
    public static int set$BLOCKROWS(int $value) { $BLOCKROWS = $value; return $BLOCKROWS; }
    @com.sun.javafx.runtime.annotation.Static()
    @com.sun.javafx.runtime.annotation.Def()
    @com.sun.javafx.runtime.annotation.Public()
    public static com.sun.javafx.runtime.location.IntVariable loc$BLOCKROWS() { return com.sun.javafx.runtime.location.IntVariable.make($BLOCKROWS); }
    @com.sun.javafx.runtime.annotation.Static()
    @com.sun.javafx.runtime.annotation.Def()
    @com.sun.javafx.runtime.annotation.Public()
    public static int get$COLS() { return $COLS; }
    @com.sun.javafx.runtime.annotation.Static()
    @com.sun.javafx.runtime.annotation.Def()
    @com.sun.javafx.runtime.annotation.Public()
    public static int set$COLS(int $value) { $COLS = $value; return $COLS; }
    @com.sun.javafx.runtime.annotation.Static()
    @com.sun.javafx.runtime.annotation.Def()
    @com.sun.javafx.runtime.annotation.Public()
    public static com.sun.javafx.runtime.location.IntVariable loc$COLS() { return com.sun.javafx.runtime.location.IntVariable.make($COLS); }
    public boolean isInitialized$(int varNum) {
        // Turns the global slot number into this class's local index; for example brickMatrix
        // gives 6, so the mask is 64. A negative index belongs to the superclass.
        int intVarNum = varNum - (VCNT$ - 8);
        if (intVarNum < 0)
            return super.isInitialized$(varNum);
        int bit = intVarNum & 31;
        int mask = 1 << bit;
        int flag = VFLGS$0;// for now all flags are in one word
        return ((flag & mask) != 0);
    }
    /**
     * Each case is a slot offset from VCNT$; -8 is width and -1 is bricks. An unset scalar is set
     * to its current value, which only marks it initialized. An unset grid gets an empty BLOCKROWS
     * x COLS matrix. The sequence slots need no default.
     */
    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
            case -8: 
                if ((VFLGS$0 & 1) == 0) set$width($width);
                return;
            case -7: 
                if ((VFLGS$0 & 2) == 0) set$height($height);
                return;
            case -6: 
                if ((VFLGS$0 & 4) == 0) set$paddle($paddle);
                return;
            case -5: 
                return;
            case -4: 
                return;
            case -3: 
                return;
            case -2: 
                if ((VFLGS$0 & 64) == 0) set$model$Field$brickMatrix(new BrickMatrix( get$BLOCKROWS(), get$COLS() ));
                return;
            case -1: 
                return;
            default: super.applyDefaults$(varNum); return;
        }
    }
    /**
     * Maps a slot number to its location with the same offsets as applyDefaults$; other numbers go
     * to the superclass.
     */
    public com.sun.javafx.runtime.location.Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -8: return loc$width();
            case -7: return loc$height();
            case -6: return loc$paddle();
            case -5: return loc$onLoadLevel();
            case -4: return loc$balls();
            case -3: return loc$movingGoodies();
            case -2: return loc$model$Field$brickMatrix();
            case -1: return loc$bricks();
            default: return super.loc$(varNum);
        }
    }
    static short[] MAP$model$Brick;
    /**
     * Built on first use and then cached; the map marks Brick's row, col, hits, type and goody
     * slots 1 to 5, matching the cases in loadLevel.
     */
    public static short[] GETMAP$model$Brick() {
        return (MAP$model$Brick == null) ? (MAP$model$Brick = com.sun.javafx.runtime.FXBase.makeInitMap$(model.Brick.VCNT$(), new int[] {model.Brick.VOFF$row,model.Brick.VOFF$col,model.Brick.VOFF$hits,model.Brick.VOFF$type,model.Brick.VOFF$goody})) : MAP$model$Brick;
    }
    static short[] MAP$model$Goody;
    /**
     * Same idea for Goody: x, y, height, width and type map to 1 to 5, in that order.
     */
    public static short[] GETMAP$model$Goody() {
        return (MAP$model$Goody == null) ? (MAP$model$Goody = com.sun.javafx.runtime.FXBase.makeInitMap$(model.Goody.VCNT$(), new int[] {model.Goody.VOFF$x,model.Goody.VOFF$y,model.Goody.VOFF$height,model.Goody.VOFF$width,model.Goody.VOFF$type})) : MAP$model$Goody;
    }
    
    /**
     * Triggers must be in place before defaults are applied, and complete$ runs last, once every
     * slot has a value.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }
    /**
     * Runs the full setup; the boolean constructor skips it, so a caller can set slots first and
     * finish with complete$ itself.
     */
    public Field() {
        this(false);
        initialize$();
    }
    public Field(boolean dummy) {
        super(dummy);
    }

    // Lets checked exceptions pass through without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the throwable passed in is thrown unchanged.
        throw (T) thrown;
    }
    
    static {
        // Sets the field to 30 rows, bricks in the first 10, and 15 columns.
        set$ROWS(30);
        set$BLOCKROWS(10);
        set$COLS(15);
    }
}
