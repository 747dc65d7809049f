/*
 * Builds the on-screen form of a paddle model as a JavaFX custom node and keeps two script
 * variables, the paddle and a constant stripe width. Each variable lives either in a plain field
 * or, once someone asks for its location, in a location object that bindings can observe. A bit in
 * flags records that it was assigned. Slot numbers come after the parent class's slots.
 * initialize$ and the lazily built slot maps drive initialization slot by slot. create() builds a
 * three-part scene graph (sticky marker, body, end stripes) whose positions are bound to the
 * paddle's locations through PaddleBinding instances, each picked by an integer id.
 */
package view;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatLocation;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.effect.Lighting;
import javafx.scene.effect.light.DistantLight;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

import model.Paddle;

@Public public class PaddleNode extends CustomNode implements FXObject {
    /**
     * Total number of variable slots for this class, parent slots included. The value -1 means not
     * yet computed; VCNT$() fills it in on first call.
     */
    public static int VCNT$ = -1;

    /**
     * Slot index of paddle. The 0 here is only a starting value; VCNT$() overwrites it with the
     * real offset after the parent's slots.
     */
    public static int VOFF$paddle = 0;

    /**
     * Slot index of STRIPEWIDTH, also overwritten by VCNT$() with the last slot number.
     */
    public static int VOFF$view$PaddleNode$STRIPEWIDTH = 1;

    /**
     * Assignment bits: bit 0 (value 1) is set once paddle has been assigned and bit 1 (value 2)
     * once STRIPEWIDTH has. isInitialized$ and applyDefaults$ read these, and the loc$ methods use
     * them to decide whether to seed a new location with the stored value.
     */
    int flags = 0;

    /**
     * Plain storage for paddle, used only while loc$paddle is null. Once the location exists this
     * field is cleared and no longer read or written.
     */
    @PublicInitable @ScriptPrivate @SourceName("paddle") 
    public Paddle $paddle = null;

    /**
     * Observable holder for paddle, created lazily by loc$paddle(). When non-null it is the single
     * source of the value for the getter and setter.
     */
    @PublicInitable @ScriptPrivate @SourceName("paddle") 
    public ObjectVariable<Paddle> loc$paddle;

    @PublicInitable @ScriptPrivate
    public Paddle get$paddle () {
        if (loc$paddle != null)  {
            return loc$paddle.get();
        }
        else  {
            return ($paddle);
        }
    }

    @PublicInitable @ScriptPrivate
    public Paddle set$paddle ( Paddle newValue) {
        if (loc$paddle != null)  {
            newValue = (loc$paddle.set(newValue));
            flags |= 1;
            return newValue;
        }
        else  {
            $paddle = newValue;
            flags |= 1;
            return $paddle;
        }
    }

    @PublicInitable @ScriptPrivate
    public ObjectVariable<Paddle> loc$paddle () {
        if (loc$paddle != null)  return loc$paddle;
        // The location is seeded with the stored value only if paddle was assigned (bit 0).
        // Otherwise it starts empty, so applyDefaults$ can still give it its default later.
        loc$paddle = (flags & 0x1) != 0 ? ObjectVariable.make ($paddle) : ObjectVariable.make() ;
        // Clearing the plain field leaves exactly one copy of the value: from here on get$paddle
        // and set$paddle only touch loc$paddle.
        $paddle = null;
        return loc$paddle;
    }


    @Def @ScriptPrivate @SourceName("STRIPEWIDTH") 
    public int $view$PaddleNode$STRIPEWIDTH = 0;

    @Def @ScriptPrivate @SourceName("STRIPEWIDTH") 
    public IntVariable loc$view$PaddleNode$STRIPEWIDTH;

    @Def @ScriptPrivate
    public int get$view$PaddleNode$STRIPEWIDTH () {
        if (loc$view$PaddleNode$STRIPEWIDTH != null)  {
            return loc$view$PaddleNode$STRIPEWIDTH.getAsInt();
        }
        else  {
            return ($view$PaddleNode$STRIPEWIDTH);
        }
    }

    @Def @ScriptPrivate
    public int set$view$PaddleNode$STRIPEWIDTH ( int newValue) {
        if (loc$view$PaddleNode$STRIPEWIDTH != null)  {
            newValue = (loc$view$PaddleNode$STRIPEWIDTH.setAsInt(newValue));
            flags |= 2;
            return newValue;
        }
        else  {
            $view$PaddleNode$STRIPEWIDTH = newValue;
            flags |= 2;
            return $view$PaddleNode$STRIPEWIDTH;
        }
    }

    @Def @ScriptPrivate
    public IntVariable loc$view$PaddleNode$STRIPEWIDTH () {
        if (loc$view$PaddleNode$STRIPEWIDTH != null)  return loc$view$PaddleNode$STRIPEWIDTH;
        loc$view$PaddleNode$STRIPEWIDTH = (flags & 0x2) != 0 ? IntVariable.make ($view$PaddleNode$STRIPEWIDTH) : IntVariable.make() ;
        return loc$view$PaddleNode$STRIPEWIDTH;
    }

    // The two variables of this class take the last two slots after those of CustomNode.
    public static int VCNT$ () {
        // The count is computed once and cached. For example, if CustomNode.VCNT$() returns 40,
        // VCNT$ becomes 42, paddle gets slot 40 and STRIPEWIDTH slot 41.
        if (VCNT$ == -1)  {
            VCNT$ = CustomNode.VCNT$ () + 2;
            VOFF$paddle = VCNT$ - 2;
            VOFF$view$PaddleNode$STRIPEWIDTH = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$ () {
        // Every instance reports the class-wide slot count, computing it if this is the first
        // call.
        return VCNT$ ();
    }

    @Override
    public boolean isInitialized$ (int varNum) {
        // This reads the VCNT$ field directly, so it relies on VCNT$() having already run. The
        // difference from the first local slot gives 0 for paddle and 1 for STRIPEWIDTH.
        int localOffset = varNum - (VCNT$ - 2);
        if (localOffset < 0)  {
            // Negative offsets belong to CustomNode or its ancestors, so the parent answers for
            // them.
            return super.isInitialized$ (varNum);
        }
        else  {
            // The offset becomes a bit number in flags. For example, varNum = VCNT$ - 1 gives
            // offset 1, bit 1, mask 2, which is the STRIPEWIDTH bit. The & 0x1f keeps the shift
            // within an int's 32 bits.
            int bit = localOffset & 0x1f;
            return (flags & (0x1 << bit)) != 0;
        }
    }

    @Override
    public void applyDefaults$ (int varNum) {
        // Subtracting VCNT$ gives -2 for paddle, -1 for STRIPEWIDTH, and any more negative value
        // for inherited slots, which go to the parent.
        switch ( varNum - VCNT$) {
            case -2:
                // A default is applied only if paddle was never assigned, so a value given before
                // initialize$ is not overwritten.
                if ( (flags & 0x1) == 0) {
                    if (loc$paddle != null)  {
                        // With a location present, the location itself is told to take its default
                        // rather than having a value pushed into it.
                        loc$paddle.setDefault();
                    }
                    else  {
                        // Without a location, re-assigning the current field value (null unless
                        // set elsewhere) goes through the setter so bit 0 is recorded.
                        set$paddle ( $paddle);
                    }
                }
                break;
            case -1:
                // STRIPEWIDTH always gets 3 here, with no check of its flag bit, and set$ marks
                // bit 1.
                set$view$PaddleNode$STRIPEWIDTH (3);
                break;
            default:
                super.applyDefaults$ (varNum);
                break;
        }
    }

    @Override
    public Location loc$ (int varNum) {
        // Gives the location for a slot number, using the same -2/-1 offsets as applyDefaults$.
        // Asking for a local slot's location switches it to location storage.
        switch ( varNum - VCNT$) {
            case -2:
                return loc$paddle();
            case -1:
                return loc$view$PaddleNode$STRIPEWIDTH();
            default:
                return super.loc$ (varNum);
        }
    }

    /**
     * Cached init map for Lighting, built once by the method below.
     */
    static short[] mapLighting;

    public static short[] GETMAP$javafx$scene$effect$Lighting () {
        // makeInitMap$ gets the full slot count of Lighting and the two slots to initialize
        // explicitly. create() treats map entry 1 as light and 2 as surfaceScale, and sends any
        // other entry to applyDefaults$.
        return mapLighting == null ? (mapLighting = FXBase.makeInitMap$ (Lighting.VCNT$ (), new int [] {Lighting.VOFF$light, Lighting.VOFF$surfaceScale})) : mapLighting;
    }

    static short[] mapDistantLight;

    public static short[] GETMAP$javafx$scene$effect$light$DistantLight () {
        // Same lazily cached pattern for DistantLight: in create() entry 1 means azimuth, 2 means
        // elevation, and any other slot falls to defaults.
        return mapDistantLight == null ? (mapDistantLight = FXBase.makeInitMap$ (DistantLight.VCNT$ (), new int [] {DistantLight.VOFF$azimuth, DistantLight.VOFF$elevation})) : mapDistantLight;
    }

    static short[] mapRectangle;

    public static short[] GETMAP$javafx$scene$shape$Rectangle () {
        // The offsets are listed in order x, y, width, height, fill, arcHeight, arcWidth, opacity,
        // visible, effect. The switches in create() therefore read entries 1 to 10 in that order,
        // and each rectangle handles only the numbers it has a case for.
        return mapRectangle == null ? (mapRectangle = FXBase.makeInitMap$ (Rectangle.VCNT$ (), new int [] {Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$fill, Rectangle.VOFF$arcHeight, Rectangle.VOFF$arcWidth, Rectangle.VOFF$opacity, Rectangle.VOFF$visible, Rectangle.VOFF$effect})) : mapRectangle;
    }

    public void initialize$ () {
        // Order matters here: triggers are installed first, then defaults fill any slot not
        // already assigned (checked through flags), then complete$ ends initialization.
        addTriggers$ ();
        applyDefaults$ ();
        complete$ ();
    }

    public PaddleNode () {
        // The no-argument constructor builds through the boolean one and then runs the full
        // initialize$ sequence at once, so no values can be assigned between construction and
        // defaults.
        this (false);
        initialize$ ();
    }

    public PaddleNode (boolean dummy) {
        // Calls only the parent's matching constructor and skips initialize$, leaving the caller
        // to run the steps. create() uses this path for each child it builds: it runs
        // addTriggers$, then per-slot assignment, then complete$.
        super (dummy);
    }

    @Public
    public Node create () {
        final Group root = new Group (true);
        root.addTriggers$ ();
        {
            // Every slot of the root group is visited exactly once: the content slot gets the
            // three children and every other slot gets its default.
            int rootCount = root.count$ ();
            int rootContentOffset = Group.VOFF$content;
            for (int rootIndex = 0; rootIndex < rootCount; rootIndex ++) {
                if (rootIndex == rootContentOffset) {
                    {
                        final SequenceVariable<Node> rootContent = root.loc$content();
                        // Room for the three children, which are added in order: sticky marker,
                        // body, stripes group.
                        final ObjectArraySequence<Node> rootItems = new ObjectArraySequence<Node> (3, TypeInfo.getTypeInfo());
                        // Translucent marker above the paddle, shown while the paddle is sticky
                        final Rectangle stickyMarker;
                        rootItems.add(stickyMarker = new Rectangle (true));
                        // Each child follows the same sequence as initialize$ but assigns its own
                        // slots between addTriggers$ and complete$.
                        stickyMarker.addTriggers$ ();
                        {
                            int markerCount = stickyMarker.count$ ();
                            short[] markerMap = GETMAP$javafx$scene$shape$Rectangle ();
                            for (int markerIndex = 0; markerIndex < markerCount; markerIndex ++) {
                                // The map value says which listed property this slot is. Entries
                                // without a case, here only effect (10), take the rectangle's own
                                // default.
                                switch (markerMap [markerIndex]) {
                                    case 1:
                                        // Bound to x - width/2 with integer halving. For example,
                                        // x = 100.0 and width = 51 give 51/2 = 25 and a left edge
                                        // of 75.0, so the marker is centred on the paddle's x.
                                        stickyMarker.loc$x().bind(false, new PaddleBinding(0, ((get$paddle()) != null ? get$paddle().loc$x() : FloatVariable.make(0.0f)), IntVariable.make(false, new PaddleBinding(1, ((get$paddle()) != null ? get$paddle().loc$width() : IntVariable.make(0)), null, null, 1), new DependencySource[0]), null, 3), new DependencySource[0]);
                                        break;
                                    case 2:
                                        // Computed once, not bound: the marker's top is one paddle
                                        // height above the paddle's y. For example, y = 400.0 and
                                        // height = 11 give 389.0.
                                        stickyMarker.set$y(((get$paddle()) != null ? get$paddle().get$y() : 0.0f) - ((get$paddle()) != null ? get$paddle().get$height() : 0.0f));
                                        break;
                                    case 3:
                                        // Tracks the paddle width, converted from int to float by
                                        // binding id 2.
                                        stickyMarker.loc$width().bind(false, new PaddleBinding(2, ((get$paddle()) != null ? get$paddle().loc$width() : IntVariable.make(0)), null, null, 1), new DependencySource[0]);
                                        break;
                                    case 4:
                                        stickyMarker.set$height(((get$paddle()) != null ? get$paddle().get$height() : 0.0f));
                                        break;
                                    case 5:
                                        stickyMarker.set$fill(Color.get$BLUEVIOLET());
                                        break;
                                    case 6:
                                        // Arc height and width both equal the paddle height, which
                                        // rounds the ends. Both are copied once.
                                        stickyMarker.set$arcHeight(((get$paddle()) != null ? get$paddle().get$height() : 0.0f));
                                        break;
                                    case 7:
                                        stickyMarker.set$arcWidth(((get$paddle()) != null ? get$paddle().get$height() : 0.0f));
                                        break;
                                    case 8:
                                        // Half-transparent, so the marker stays see-through when
                                        // shown.
                                        stickyMarker.set$opacity(0.5f);
                                        break;
                                    case 9:
                                        // Visible only while the paddle's isSticky is true. With
                                        // no paddle, a constant false location keeps the marker
                                        // hidden.
                                        stickyMarker.loc$visible().bind(false, ((get$paddle()) != null ? get$paddle().loc$isSticky() : BooleanVariable.make(false)));
                                        break;
                                
                                    default:
                                        // Slots without a case get the rectangle's own default
                                        // value.
                                        stickyMarker.applyDefaults$ (markerIndex);
                                        break;
                                }
                            }
                        }
                        // Initialization of the marker ends only after every slot has been
                        // handled.
                        stickyMarker.complete$ ();
                        // Paddle body
                        final Rectangle body;
                        rootItems.add(body = new Rectangle (true));
                        body.addTriggers$ ();
                        {
                            int bodyCount = body.count$ ();
                            short[] bodyMap = GETMAP$javafx$scene$shape$Rectangle ();
                            for (int bodyIndex = 0; bodyIndex < bodyCount; bodyIndex ++) {
                                switch (bodyMap [bodyIndex]) {
                                    case 1:
                                        // Same centring rule as the marker, x - width/2, but
                                        // evaluated by separate binding objects (ids 3 and 4).
                                        body.loc$x().bind(false, new PaddleBinding(3, ((get$paddle()) != null ? get$paddle().loc$x() : FloatVariable.make(0.0f)), IntVariable.make(false, new PaddleBinding(4, ((get$paddle()) != null ? get$paddle().loc$width() : IntVariable.make(0)), null, null, 1), new DependencySource[0]), null, 3), new DependencySource[0]);
                                        break;
                                    case 2:
                                        // Set once: centres the body vertically on y by
                                        // subtracting half the height. Because height is an int,
                                        // the halving truncates: y = 400.0 and height = 11 give
                                        // 400.0 - 5 = 395.0.
                                        body.set$y(((get$paddle()) != null ? get$paddle().get$y() : 0.0f) - (((get$paddle()) != null ? get$paddle().get$height() : 0) / 2));
                                        break;
                                    case 3:
                                        body.loc$width().bind(false, new PaddleBinding(5, ((get$paddle()) != null ? get$paddle().loc$width() : IntVariable.make(0)), null, null, 1), new DependencySource[0]);
                                        break;
                                    case 4:
                                        body.set$height(((get$paddle()) != null ? get$paddle().get$height() : 0.0f));
                                        break;
                                    case 5:
                                        body.set$fill(Color.get$GRAY());
                                        break;
                                    case 6:
                                        body.set$arcHeight(((get$paddle()) != null ? get$paddle().get$height() : 0.0f));
                                        break;
                                    case 7:
                                        body.set$arcWidth(((get$paddle()) != null ? get$paddle().get$height() : 0.0f));
                                        break;
                                    // Effect slot: the body gets a Lighting effect, fully built
                                    // before it is assigned.
                                    case 10:
                                        {
                                            // The lighting effect is built the same way as the
                                            // nodes: boolean constructor, triggers, slot loop,
                                            // complete$.
                                            final Lighting bodyLighting = new Lighting (true);
                                            bodyLighting.addTriggers$ ();
                                            {
                                                int lightingCount = bodyLighting.count$ ();
                                                short[] lightingMap = GETMAP$javafx$scene$effect$Lighting ();
                                                for (int lightingIndex = 0; lightingIndex < lightingCount; lightingIndex ++) {
                                                    switch (lightingMap [lightingIndex]) {
                                                        case 1:
                                                            {
                                                                final DistantLight bodyLight = new DistantLight (true);
                                                                bodyLight.addTriggers$ ();
                                                                {
                                                                    int lightCount = bodyLight.count$ ();
                                                                    short[] lightMap = GETMAP$javafx$scene$effect$light$DistantLight ();
                                                                    for (int lightIndex = 0; lightIndex < lightCount; lightIndex ++) {
                                                                        switch (lightMap [lightIndex]) {
                                                                            case 1:
                                                                                // Body light comes from azimuth -135 at elevation
                                                                                // 45. The stripes use azimuth 45.
                                                                                bodyLight.set$azimuth(-135.0f);
                                                                                break;
                                                                            case 2:
                                                                                bodyLight.set$elevation(45.0f);
                                                                                break;
                                                                        
                                                                            default:
                                                                                bodyLight.applyDefaults$ (lightIndex);
                                                                                break;
                                                                        }
                                                                    }
                                                                }
                                                                bodyLight.complete$ ();
                                                                // The light is attached only after complete$, so the
                                                                // Lighting receives a fully initialized object.
                                                                bodyLighting.set$light(bodyLight);
                                                            }
                                                            break;
                                                        case 2:
                                                            // Surface scale 1.5 is shared by the body and both
                                                            // stripes.
                                                            bodyLighting.set$surfaceScale(1.5f);
                                                            break;
                                                    
                                                        default:
                                                            bodyLighting.applyDefaults$ (lightingIndex);
                                                            break;
                                                    }
                                                }
                                            }
                                            bodyLighting.complete$ ();
                                            body.set$effect(bodyLighting);
                                        }
                                        break;
                                
                                    default:
                                        // Opacity (8) and visible (9) have no case for the body,
                                        // so they take the rectangle defaults, as does every slot
                                        // not in the map.
                                        body.applyDefaults$ (bodyIndex);
                                        break;
                                }
                            }
                        }
                        body.complete$ ();
                        // Red stripes at both ends of the paddle
                        final Group stripes;
                        // A nested group holding the two end stripes, initialized slot by slot
                        // like the root.
                        rootItems.add(stripes = new Group (true));
                        stripes.addTriggers$ ();
                        {
                            int stripesCount = stripes.count$ ();
                            int stripesContentOffset = Group.VOFF$content;
                            for (int stripesIndex = 0; stripesIndex < stripesCount; stripesIndex ++) {
                                if (stripesIndex == stripesContentOffset) {
                                    {
                                        final SequenceVariable<Node> stripesContent = stripes.loc$content();
                                        // Capacity two: left stripe, then right stripe.
                                        final ObjectArraySequence<Node> stripeItems = new ObjectArraySequence<Node> (2, TypeInfo.getTypeInfo());
                                        final Rectangle leftStripe;
                                        stripeItems.add(leftStripe = new Rectangle (true));
                                        leftStripe.addTriggers$ ();
                                        {
                                            int leftCount = leftStripe.count$ ();
                                            short[] leftMap = GETMAP$javafx$scene$shape$Rectangle ();
                                            for (int leftIndex = 0; leftIndex < leftCount; leftIndex ++) {
                                                switch (leftMap [leftIndex]) {
                                                    case 1:
                                                        // Bound to (x - width/2) + height/2, which puts the
                                                        // stripe inside the body's left edge by half the
                                                        // height. For example, x = 100.0, width = 60 and
                                                        // height = 10 give 100 - 30 + 5 = 75.0.
                                                        leftStripe.loc$x().bind(false, new PaddleBinding(6, FloatVariable.make(false, new PaddleBinding(7, ((get$paddle()) != null ? get$paddle().loc$x() : FloatVariable.make(0.0f)), IntVariable.make(false, new PaddleBinding(8, ((get$paddle()) != null ? get$paddle().loc$width() : IntVariable.make(0)), null, null, 1), new DependencySource[0]), null, 3), new DependencySource[0]), IntVariable.make(false, new PaddleBinding(9, ((get$paddle()) != null ? get$paddle().loc$height() : IntVariable.make(0)), null, null, 1), new DependencySource[0]), null, 3), new DependencySource[0]);
                                                        break;
                                                    case 2:
                                                        // Bound to y - height/2 (ids 10 and 11), the same
                                                        // vertical placement as the body, but kept live.
                                                        leftStripe.loc$y().bind(false, new PaddleBinding(10, ((get$paddle()) != null ? get$paddle().loc$y() : FloatVariable.make(0.0f)), IntVariable.make(false, new PaddleBinding(11, ((get$paddle()) != null ? get$paddle().loc$height() : IntVariable.make(0)), null, null, 1), new DependencySource[0]), null, 3), new DependencySource[0]);
                                                        break;
                                                    case 3:
                                                        // Copied once from STRIPEWIDTH, which is 3 after the
                                                        // defaults have run.
                                                        leftStripe.set$width(get$view$PaddleNode$STRIPEWIDTH());
                                                        break;
                                                    case 4:
                                                        // Stripe height follows the paddle height, converted
                                                        // to float by id 12.
                                                        leftStripe.loc$height().bind(false, new PaddleBinding(12, ((get$paddle()) != null ? get$paddle().loc$height() : IntVariable.make(0)), null, null, 1), new DependencySource[0]);
                                                        break;
                                                    case 5:
                                                        leftStripe.set$fill(Color.get$RED());
                                                        break;
                                                    // Stripes get their own Lighting, with the light
                                                    // from azimuth 45, mirrored from the body's -135.
                                                    case 10:
                                                        {
                                                            final Lighting leftLighting = new Lighting (true);
                                                            leftLighting.addTriggers$ ();
                                                            {
                                                                int lightingCount = leftLighting.count$ ();
                                                                short[] lightingMap = GETMAP$javafx$scene$effect$Lighting ();
                                                                for (int lightingIndex = 0; lightingIndex < lightingCount; lightingIndex ++) {
                                                                    switch (lightingMap [lightingIndex]) {
                                                                        case 1:
                                                                            {
                                                                                final DistantLight leftLight = new DistantLight (true);
                                                                                leftLight.addTriggers$ ();
                                                                                {
                                                                                    int lightCount = leftLight.count$ ();
                                                                                    short[] lightMap = GETMAP$javafx$scene$effect$light$DistantLight ();
                                                                                    for (int lightIndex = 0; lightIndex < lightCount; lightIndex ++) {
                                                                                        switch (lightMap [lightIndex]) {
                                                                                            case 1:
                                                                                                leftLight.set$azimuth(45.0f);
                                                                                                break;
                                                                                            case 2:
                                                                                                leftLight.set$elevation(45.0f);
                                                                                                break;
                                                                                        
                                                                                            default:
                                                                                                leftLight.applyDefaults$ (lightIndex);
                                                                                                break;
                                                                                        }
                                                                                    }
                                                                                }
                                                                                leftLight.complete$ ();
                                                                                leftLighting.set$light(leftLight);
                                                                            }
                                                                            break;
                                                                        case 2:
                                                                            leftLighting.set$surfaceScale(1.5f);
                                                                            break;
                                                                    
                                                                        default:
                                                                            leftLighting.applyDefaults$ (lightingIndex);
                                                                            break;
                                                                    }
                                                                }
                                                            }
                                                            leftLighting.complete$ ();
                                                            leftStripe.set$effect(leftLighting);
                                                        }
                                                        break;
                                                
                                                    default:
                                                        // Arcs, opacity and visible are not set for the
                                                        // stripes, so they keep the rectangle defaults.
                                                        leftStripe.applyDefaults$ (leftIndex);
                                                        break;
                                                }
                                            }
                                        }
                                        leftStripe.complete$ ();
                                        final Rectangle rightStripe;
                                        stripeItems.add(rightStripe = new Rectangle (true));
                                        rightStripe.addTriggers$ ();
                                        {
                                            int rightCount = rightStripe.count$ ();
                                            short[] rightMap = GETMAP$javafx$scene$shape$Rectangle ();
                                            for (int rightIndex = 0; rightIndex < rightCount; rightIndex ++) {
                                                switch (rightMap [rightIndex]) {
                                                    case 1:
                                                        // Bound to ((x + width/2) - height/2) - STRIPEWIDTH,
                                                        // nesting ids 16, 15, 17, 14 and 13. With x = 100.0,
                                                        // width = 60, height = 10 and STRIPEWIDTH = 3 this
                                                        // gives 100 + 30 - 5 - 3 = 122.0. The stripe then
                                                        // spans 122 to 125, mirroring the left one's 75 to
                                                        // 78 about x.
                                                        rightStripe.loc$x().bind(false, new PaddleBinding(13, FloatVariable.make(false, new PaddleBinding(14, FloatVariable.make(false, new PaddleBinding(15, ((get$paddle()) != null ? get$paddle().loc$x() : FloatVariable.make(0.0f)), IntVariable.make(false, new PaddleBinding(16, ((get$paddle()) != null ? get$paddle().loc$width() : IntVariable.make(0)), null, null, 1), new DependencySource[0]), null, 3), new DependencySource[0]), IntVariable.make(false, new PaddleBinding(17, ((get$paddle()) != null ? get$paddle().loc$height() : IntVariable.make(0)), null, null, 1), new DependencySource[0]), null, 3), new DependencySource[0]), loc$view$PaddleNode$STRIPEWIDTH(), null, 3), new DependencySource[0]);
                                                        break;
                                                    case 2:
                                                        // Same vertical rule as the left stripe, through its
                                                        // own binding objects (ids 18 and 19).
                                                        rightStripe.loc$y().bind(false, new PaddleBinding(18, ((get$paddle()) != null ? get$paddle().loc$y() : FloatVariable.make(0.0f)), IntVariable.make(false, new PaddleBinding(19, ((get$paddle()) != null ? get$paddle().loc$height() : IntVariable.make(0)), null, null, 1), new DependencySource[0]), null, 3), new DependencySource[0]);
                                                        break;
                                                    case 3:
                                                        // Width copied once, so later changes to STRIPEWIDTH
                                                        // move the right stripe's x through its binding but
                                                        // do not resize either stripe.
                                                        rightStripe.set$width(get$view$PaddleNode$STRIPEWIDTH());
                                                        break;
                                                    case 4:
                                                        rightStripe.loc$height().bind(false, new PaddleBinding(20, ((get$paddle()) != null ? get$paddle().loc$height() : IntVariable.make(0)), null, null, 1), new DependencySource[0]);
                                                        break;
                                                    case 5:
                                                        rightStripe.set$fill(Color.get$RED());
                                                        break;
                                                    case 10:
                                                        {
                                                            final Lighting rightLighting = new Lighting (true);
                                                            rightLighting.addTriggers$ ();
                                                            {
                                                                int lightingCount = rightLighting.count$ ();
                                                                short[] lightingMap = GETMAP$javafx$scene$effect$Lighting ();
                                                                for (int lightingIndex = 0; lightingIndex < lightingCount; lightingIndex ++) {
                                                                    switch (lightingMap [lightingIndex]) {
                                                                        case 1:
                                                                            {
                                                                                final DistantLight rightLight = new DistantLight (true);
                                                                                rightLight.addTriggers$ ();
                                                                                {
                                                                                    int lightCount = rightLight.count$ ();
                                                                                    short[] lightMap = GETMAP$javafx$scene$effect$light$DistantLight ();
                                                                                    for (int lightIndex = 0; lightIndex < lightCount; lightIndex ++) {
                                                                                        switch (lightMap [lightIndex]) {
                                                                                            case 1:
                                                                                                rightLight.set$azimuth(45.0f);
                                                                                                break;
                                                                                            case 2:
                                                                                                rightLight.set$elevation(45.0f);
                                                                                                break;
                                                                                        
                                                                                            default:
                                                                                                rightLight.applyDefaults$ (lightIndex);
                                                                                                break;
                                                                                        }
                                                                                    }
                                                                                }
                                                                                rightLight.complete$ ();
                                                                                rightLighting.set$light(rightLight);
                                                                            }
                                                                            break;
                                                                        case 2:
                                                                            rightLighting.set$surfaceScale(1.5f);
                                                                            break;
                                                                    
                                                                        default:
                                                                            rightLighting.applyDefaults$ (lightingIndex);
                                                                            break;
                                                                    }
                                                                }
                                                            }
                                                            rightLighting.complete$ ();
                                                            rightStripe.set$effect(rightLighting);
                                                        }
                                                        break;
                                                
                                                    default:
                                                        rightStripe.applyDefaults$ (rightIndex);
                                                        break;
                                                }
                                            }
                                        }
                                        rightStripe.complete$ ();
                                        // The stripe sequence is stored only after both rectangles
                                        // are complete.
                                        stripesContent.setAsSequence(stripeItems);
                                    }
                                }
                                else  {
                                    // Every non-content slot of the stripes group takes its
                                    // default.
                                    stripes.applyDefaults$ (stripesIndex);
                                }
                            }
                        }
                        stripes.complete$ ();
                        // The three children are set as the root's content in one step, after all
                        // of them are built.
                        rootContent.setAsSequence(rootItems);
                    }
                }
                else  {
                    root.applyDefaults$ (rootIndex);
                }
            }
        }
        // The root is completed last, after its content slot and all other slots have been
        // handled.
        root.complete$ ();
        return root;
    }

    // Evaluates the bound expressions used in create(); the id selects the expression.
    private static class PaddleBinding <T> extends SBECL<T> {
        /**
         * Each id fixes both the formula and the types of its inputs: arg$0 and arg$1 are cast to
         * float or int locations as the formula needs, and the result is pushed as the binding's
         * new value.
         */
        @Override
        public void compute () {
            switch (id) {
                case 0:
                    // Subtracts an int location from a float one. It serves ids 0, 3, 7, 10, 13,
                    // 14 and 18, which all compute a position minus an offset.
                    pushValue ((((FloatLocation) arg$0).getAsFloat() - ((IntLocation) arg$1).getAsInt()));
                    break;
                case 1:
                    // Integer halving that truncates toward zero: width 51 gives 25, and a
                    // negative width such as -51 gives -25.
                    pushValue ((((IntLocation) arg$0).getAsInt() / 2));
                    break;
                case 2:
                    // Widens an int size to float so it can drive a float property such as width
                    // or height.
                    pushValue ((float) (((IntLocation) arg$0).getAsInt()));
                    break;
                case 3:
                    pushValue ((((FloatLocation) arg$0).getAsFloat() - ((IntLocation) arg$1).getAsInt()));
                    break;
                case 4:
                    pushValue ((((IntLocation) arg$0).getAsInt() / 2));
                    break;
                case 5:
                    pushValue ((float) (((IntLocation) arg$0).getAsInt()));
                    break;
                case 6:
                    // Addition, used for the left stripe's inward shift (id 6) and the right edge
                    // x + width/2 (id 15).
                    pushValue ((((FloatLocation) arg$0).getAsFloat() + ((IntLocation) arg$1).getAsInt()));
                    break;
                case 7:
                    pushValue ((((FloatLocation) arg$0).getAsFloat() - ((IntLocation) arg$1).getAsInt()));
                    break;
                case 8:
                    pushValue ((((IntLocation) arg$0).getAsInt() / 2));
                    break;
                case 9:
                    pushValue ((((IntLocation) arg$0).getAsInt() / 2));
                    break;
                case 10:
                    pushValue ((((FloatLocation) arg$0).getAsFloat() - ((IntLocation) arg$1).getAsInt()));
                    break;
                case 11:
                    pushValue ((((IntLocation) arg$0).getAsInt() / 2));
                    break;
                case 12:
                    pushValue ((float) (((IntLocation) arg$0).getAsInt()));
                    break;
                case 13:
                    pushValue ((((FloatLocation) arg$0).getAsFloat() - ((IntLocation) arg$1).getAsInt()));
                    break;
                case 14:
                    pushValue ((((FloatLocation) arg$0).getAsFloat() - ((IntLocation) arg$1).getAsInt()));
                    break;
                case 15:
                    pushValue ((((FloatLocation) arg$0).getAsFloat() + ((IntLocation) arg$1).getAsInt()));
                    break;
                case 16:
                    pushValue ((((IntLocation) arg$0).getAsInt() / 2));
                    break;
                case 17:
                    pushValue ((((IntLocation) arg$0).getAsInt() / 2));
                    break;
                case 18:
                    pushValue ((((FloatLocation) arg$0).getAsFloat() - ((IntLocation) arg$1).getAsInt()));
                    break;
                case 19:
                    pushValue ((((IntLocation) arg$0).getAsInt() / 2));
                    break;
                case 20:
                    pushValue ((float) (((IntLocation) arg$0).getAsInt()));
                    break;
                // An id with no case pushes nothing, so the bound value is not updated.
                default:
                    break;
            }
        }

        /**
         * Passes the id, up to two inputs, any extra inputs and the dependents count straight to
         * the base class, which stores them for compute to read.
         */
        private PaddleBinding (int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }

    }

}
