/*
 * A Text node that places itself centred on its own position. It sets alignment to CENTER and
 * origin to TOP, and binds translateX and translateY to minus half the width and height of its
 * local bounds, so the shift follows the text's size. It adds no attributes of its own. Each of
 * these four defaults applies only when the caller has not already set that attribute.
 */
package view;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatLocation;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.SBECL;

import javafx.geometry.Bounds;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;
import javafx.scene.text.TextOrigin;

@Public
public class CenteredText extends Text implements FXObject {
    /**
     * It has no own attributes, so the count equals the count of Text.
     */
    public static int VCNT$ = -1;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Text.VCNT$() + 0;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @Override
    public void applyDefaults$(int varNum$) {
        CenteredText receiver$ = this;
        // Each branch applies the default only if the attribute has not already been set.
        if (varNum$ == VOFF$textAlignment) {
            if (!isInitialized$(varNum$)) {
                receiver$.set$textAlignment(TextAlignment.CENTER);
            }
            return;
        }
        if (varNum$ == VOFF$textOrigin) {
            if (!isInitialized$(varNum$)) {
                receiver$.set$textOrigin(TextOrigin.TOP);
            }
            return;
        }
        // translateX is bound to -boundsInLocal.width / 2
        if (varNum$ == VOFF$translateX) {
            if (!isInitialized$(varNum$)) {
                // Bound select reads boundsInLocal.width, _SBECL id 1 negates it, and id 0 halves
                // that result. For example, a width of 80 gives -80 and then -40, which shifts the
                // text left by half its width. Bounds.VCNT$() runs before VOFF$width is read, and
                // the product adds nothing to the offset.
                receiver$.loc$translateX()
                        .bind(false,
                        new _SBECL(0,
                        FloatVariable.make(false,
                        new _SBECL(1,
                        Locations.makeBoundSelect(TypeInfo.Float, loc$boundsInLocal(),
                        Bounds.VCNT$() * 0 + Bounds.VOFF$width), null, null, 1), new DependencySource[0]), null, null,
                        1), new DependencySource[0]);
            }
            return;
        }
        // translateY is bound to -boundsInLocal.height / 2
        if (varNum$ == VOFF$translateY) {
            if (!isInitialized$(varNum$)) {
                // This does the same for height, using ids 3 (negate) and 2 (halve). For example,
                // a height of 20 gives -10.
                receiver$.loc$translateY()
                        .bind(false,
                        new _SBECL(2,
                        FloatVariable.make(false,
                        new _SBECL(3,
                        Locations.makeBoundSelect(TypeInfo.Float, loc$boundsInLocal(),
                        Bounds.VCNT$() * 0 + Bounds.VOFF$height), null, null, 1), new DependencySource[0]), null, null,
                        1), new DependencySource[0]);
            }
            return;
        }
        // Any other attribute falls back to the default from Text.
        super.applyDefaults$(varNum$);
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Runs initialize$ as Goody's constructor does, while CenteredText(boolean) leaves it to the
     * caller.
     */
    public CenteredText() {
        this(false);
        initialize$();
    }

    public CenteredText(boolean dummy) {
        super(dummy);
    }

    // ids 0 and 2 halve their argument, ids 1 and 3 negate it
    private static class _SBECL<T> extends SBECL<T> {
        /**
         * Reads arg$0 as a float location and pushes the derived value. An unknown id pushes
         * nothing.
         */
        public void compute() {
            switch (id) {
                case 0:
                    pushValue(((FloatLocation) arg$0).getAsFloat() / 2.0F);
                    break;
                case 1:
                    pushValue(-((FloatLocation) arg$0).getAsFloat());
                    break;
                case 2:
                    pushValue(((FloatLocation) arg$0).getAsFloat() / 2.0F);
                    break;
                case 3:
                    pushValue(-((FloatLocation) arg$0).getAsFloat());
                    break;
                default:
                    break;
            }
        }

        private _SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }
    }
}
