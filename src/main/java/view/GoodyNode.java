/*
 * A JavaFX Script custom node that draws one goody as an image inside a group placed at the
 * goody's position. Construction runs addTriggers$, applyDefaults$ and complete$ in that order
 * through initialize$. create() builds the image URL from the script directory and the goody
 * type's image name, fits the view to the goody's size, wraps it in a Group and writes the view's
 * local bounds back into the goody's width and height. The goody value lives in $goody until a
 * Location is requested, then in loc$goody, with bit 0 of flags marking it as set.
 */
package view;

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
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import javafx.geometry.Bounds;
import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

import model.Goody;
import model.GoodyType;

@SuppressWarnings("all")
@Public()
public class GoodyNode extends javafx.scene.CustomNode implements FXObject {

    /**
     * -1 means the slot count has not been computed yet; VCNT$() fills it in lazily.
     */
    public static int VCNT$ = -1;

    /**
     * Evaluates to 0 at class load; VCNT$() later overwrites it with the last slot index, e.g. if
     * CustomNode.VCNT$() returns 7, VCNT$ becomes 8 and VOFF$goody becomes 7.
     */
    public static int VOFF$goody = VCNT$ + 1;

    /* Bit 0 is set once goody has been assigned. */
    int flags = 0;

    /**
     * Holds the value only while loc$goody is null; loc$goody() moves the value into the variable
     * and clears this field.
     */
    @ScriptPrivate()
    @SourceName(value = "goody")
    @PublicInitable()
    public Goody $goody = null;

    @ScriptPrivate()
    @SourceName(value = "goody")
    @PublicInitable()
    public ObjectVariable<Goody> loc$goody;

    /** This represents the file name of this file script. */
    @ScriptPrivate()
    @SourceName(value = "__FILE__")
    @Static()
    @Def()
    public static String $__FILE__ = "";

    /** This represents the directory of this file script. */
    @ScriptPrivate()
    @SourceName(value = "__DIR__")
    @Static()
    @Def()
    public static String $__DIR__ = "";

    /**
     * Resolves the script's file and directory once per class load, turning null results into
     * empty strings.
     */
    static
    {
        try
        {
            String fileName = PseudoVariables.get__FILE__(Class.forName("view.GoodyNode"));
            set$__FILE__(fileName != null ? fileName : "");
            String dirName = PseudoVariables.get__DIR__(get$__FILE__());
            set$__DIR__(dirName != null ? dirName : "");
        }
        catch (Throwable e) {
            // Class.forName can throw a checked exception, which rethrow lets escape the
            // initializer without a declaration.
            throw rethrow(e);
        }
    }

    @Public()
    @Override()
    public Node create() {
        Group content = null;
        ImageView goodyImg = null;
        // The boolean constructor skips initialization, so each slot below is filled by hand
        // before complete$ runs.
        ImageView imageView = new ImageView(true);
        imageView.addTriggers$();
        final int viewCount = imageView.count$();
        // Slots listed in the map's array map to cases 1 to 4 in array order (image,
        // preserveRatio, fitHeight, fitWidth); every other slot falls to the default branch.
        final short[] viewMap = GETMAP$javafx$scene$image$ImageView();
        // Each slot either receives its literal value or falls back to the default.
        for (int i = 0; i < viewCount; i++) {
            switch (viewMap[i]) {
                case 1: 
                    Image image = new Image(true);
                    image.addTriggers$();
                    final int imageCount = image.count$();
                    final int urlOffset = Image.VOFF$url;
                    for (int j = 0; j < imageCount; j++) {
                        if (j == urlOffset) {
                            // A null goody or type gives a null name, which String.format prints
                            // as "null", so the URL ends in "img/null".
                            GoodyType type = get$goody() != null ? get$goody().get$type() : null;
                            image.set$url(String.format("%simg/%s", get$__DIR__(), type != null ? type.imgName : null));
                        }
                        else {
                            image.applyDefaults$(j);
                        }
                    }
                    image.complete$();
                    imageView.set$image(image);
                    break;
                case 2: 
                    imageView.set$preserveRatio(true);
                    break;
                case 3: 
                    // fitHeight and fitWidth copy the goody's size once and are not bound, so
                    // later size changes do not refit the image; a null goody gives 0.
                    imageView.set$fitHeight(get$goody() != null ? get$goody().get$height() : 0.0F);
                    break;
                case 4: 
                    imageView.set$fitWidth(get$goody() != null ? get$goody().get$width() : 0.0F);
                    break;
                default: 
                    imageView.applyDefaults$(i);
            }
        }
        imageView.complete$();
        goodyImg = imageView;
        Group group = new Group(true);
        group.addTriggers$();
        final int groupCount = group.count$();
        final short[] groupMap = GETMAP$javafx$scene$Group();
        for (int j = 0; j < groupCount; j++) {
            switch (groupMap[j]) {
                case 1: 
                    // The group's content becomes a one-element sequence holding only the image
                    // view.
                    final SequenceVariable contentVar = group.loc$content();
                    final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
                    nodes.add(goodyImg);
                    contentVar.setAsSequence(nodes);
                    break;
                case 2: 
                    // translateX is a one-time copy of x, while translateY is bound to the goody's
                    // y variable and follows it; a null goody binds to a constant 0.
                    group.set$translateX(get$goody() != null ? get$goody().get$x() : 0.0F);
                    break;
                case 3: 
                    group.loc$translateY().bind(false, (get$goody() != null ? get$goody().loc$y() : FloatVariable.make(0.0F)));
                    break;
                default: 
                    group.applyDefaults$(j);
            }
        }
        group.complete$();
        content = group;
        // Runs after both nodes are complete, so the bounds describe the finished view; these
        // bounds then overwrite the goody's width and height.
        Bounds widthBounds = goodyImg != null ? goodyImg.get$boundsInLocal() : null;
        float width = (widthBounds != null ? widthBounds.get$width() : 0.0F);
        if (get$goody() != null) {
            get$goody().set$width(width);
        }
        Bounds heightBounds = goodyImg != null ? goodyImg.get$boundsInLocal() : null;
        float height = (heightBounds != null ? heightBounds.get$height() : 0.0F);
        if (get$goody() != null) {
            get$goody().set$height(height);
        }
        return content;
    }

    /**
     * Counts CustomNode's slots plus one for goody, computing only on the first call.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = CustomNode.VCNT$() + 1;
            VOFF$goody = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @PublicInitable()
    @ScriptPrivate()
    public Goody get$goody() {
        // Once a Location exists it is the only holder of the value.
        if (loc$goody != null) return this.loc$goody.get();
        return $goody;
    }

    @PublicInitable()
    @ScriptPrivate()
    public Goody set$goody(Goody newValue) {
        if (loc$goody != null) {
            // Returns what the variable reports after the set rather than the argument.
            newValue = loc$goody.set(newValue);
            flags |= 1;
            return newValue;
        }
        $goody = newValue;
        flags |= 1;
        return this.$goody;
    }

    @PublicInitable()
    @ScriptPrivate()
    public ObjectVariable<Goody> loc$goody() {
        if (loc$goody != null) {
            return loc$goody;
        }
        // A value set before this call is carried into the new variable, while an unset one yields
        // a variable with no value, so bit 0 of flags stays accurate.
        loc$goody = (flags & 1) != 0 ? ObjectVariable.make($goody) : ObjectVariable.make();
        $goody = null;
        return this.loc$goody;
    }

    @Static()
    @Def()
    @ScriptPrivate()
    public static String get$__FILE__() {
        return $__FILE__;
    }

    @Static()
    @Def()
    @ScriptPrivate()
    public static String set$__FILE__(final String newValue) {
        return $__FILE__ = newValue;
    }

    @Static()
    @Def()
    @ScriptPrivate()
    public static ObjectVariable<String> loc$__FILE__() {
        return ObjectVariable.make($__FILE__);
    }

    @Static()
    @Def()
    @ScriptPrivate()
    public static String get$__DIR__() {
        return $__DIR__;
    }

    @Static()
    @Def()
    @ScriptPrivate()
    public static String set$__DIR__(final String newValue) {
        return $__DIR__ = newValue;
    }

    @Static()
    @Def()
    @ScriptPrivate()
    public static ObjectVariable<String> loc$__DIR__() {
        return ObjectVariable.make($__DIR__);
    }

    @Override()
    public boolean isInitialized$(final int varNum) {
        // The goody slot gives offset 0 and mask 1; any lower index belongs to the superclass.
        // Example: with VCNT$ 8, varNum 7 gives offset 0.
        final int offset = varNum - (VCNT$ - 1);
        if (offset < 0) {
            return super.isInitialized$(varNum);
        }
        int setMask = 1 << (offset & 31);
        return (flags & setMask) != 0;
    }

    @Override()
    public void applyDefaults$(final int varNum) {
        // Case -1 is the goody slot at VCNT$ - 1.
        switch (varNum - VCNT$) {
            case -1: 
                if ((flags & 1) == 0) {
                    if (loc$goody != null) {
                        loc$goody.setDefault();
                    }
                    else {
                        // Reassigning the current value sets bit 0 of flags, so the slot counts as
                        // initialized even when that value is null.
                        set$goody($goody);
                    }
                }
                return;
            default: 
                super.applyDefaults$(varNum);
                return;
        }
    }

    @Override()
    public Location loc$(final int varNum) {
        switch (varNum - VCNT$) {
            case -1: 
                return loc$goody();
            default: 
                return super.loc$(varNum);
        }
    }

    public static short[] GETMAP$javafx$scene$Group() {
        // The map is built on first use and cached in the static field below.
        return $javafx$scene$Group_VOFF$Map != null ? $javafx$scene$Group_VOFF$Map : ($javafx$scene$Group_VOFF$Map = FXBase.makeInitMap$(Group.VCNT$(), new int[]{Group.VOFF$content, Group.VOFF$translateX, Group.VOFF$translateY}));
    }

    static short[] $javafx$scene$Group_VOFF$Map;

    public static short[] GETMAP$javafx$scene$image$ImageView() {
        return $javafx$scene$image$ImageView_VOFF$Map != null ? $javafx$scene$image$ImageView_VOFF$Map : ($javafx$scene$image$ImageView_VOFF$Map = FXBase.makeInitMap$(ImageView.VCNT$(), new int[]{ImageView.VOFF$image, ImageView.VOFF$preserveRatio, ImageView.VOFF$fitHeight, ImageView.VOFF$fitWidth}));
    }

    static short[] $javafx$scene$image$ImageView_VOFF$Map;

    /**
     * Triggers must be added before defaults are applied, and complete$ runs last.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Unlike the boolean constructor, this one runs the full initialization sequence.
     */
    public GoodyNode() {
        this(false);
        initialize$();
    }

    public GoodyNode(final boolean dummy) {
        super(dummy);
    }

    /* Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable pass without a throws clause; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
