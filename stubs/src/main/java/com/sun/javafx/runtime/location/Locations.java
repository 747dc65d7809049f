// Stand-in for the JavaFX 1.x runtime class Locations: derived locations.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

public class Locations {
    /**
     * A float location holding slot `slot` of the object that `objectLocation` holds (0 while it
     * holds null), following both the object and that slot.
     */
    public static FloatVariable makeBoundSelect(TypeInfo<Float> type, ObjectVariable<? extends FXObject> objectLocation,
            int slot) {
        FloatVariable result = FloatVariable.make();
        Location[] selected = new Location[1];
        Runnable select = new Runnable() {
            public void run() {
                FXObject object = objectLocation.get();
                Location inner = object != null ? object.loc$(slot) : null;
                if (inner != selected[0] && inner != null) {
                    inner.addDependent(() -> {
                        if (selected[0] == inner) {
                            result.replace(result.convert(inner.value));
                        }
                    });
                }
                selected[0] = inner;
                result.replace(inner != null ? result.convert(inner.value) : 0.0F);
            }
        };
        objectLocation.addDependent(select);
        select.run();
        return result;
    }

    /** The same location seen as holding a wider type. */
    @SuppressWarnings("unchecked")
    public static <T> ObjectVariable<T> upcast(TypeInfo<T> type, ObjectVariable<? extends T> location) {
        return (ObjectVariable<T>) location;
    }
}
