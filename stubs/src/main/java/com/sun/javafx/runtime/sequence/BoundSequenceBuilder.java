// Stand-in for the JavaFX 1.x runtime class BoundSequenceBuilder: a sequence location holding the
// concatenation of object and sequence locations, following every part.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import java.util.ArrayList;
import java.util.List;

public class BoundSequenceBuilder<T> {
    private final TypeInfo<T> type;
    private final List<Location> parts = new ArrayList<>();

    public BoundSequenceBuilder(boolean lazy, int size, TypeInfo<T> type) {
        this.type = type;
    }

    /** Adds the object that the location holds as one element. */
    public void add(ObjectVariable<? extends T> part) {
        parts.add(part);
    }

    /** Adds all elements of the sequence that the location holds. */
    public void add(SequenceVariable<? extends T> part) {
        parts.add(part);
    }

    public SequenceVariable<T> toSequence() {
        SequenceVariable<T> result = SequenceVariable.make(type);
        @SuppressWarnings("unchecked")
        Runnable rebuild = () -> {
            ObjectArraySequence<T> all = new ObjectArraySequence<T>(type);
            for (Location part : parts) {
                if (part instanceof SequenceVariable) {
                    Sequence<?> elements = ((SequenceVariable<?>) part).getAsSequence();
                    for (int i = 0; i < elements.size(); i++) {
                        all.add((T) elements.get(i));
                    }
                } else {
                    all.add((T) ((ObjectVariable<?>) part).get());
                }
            }
            result.setAsSequence(all);
        };
        for (Location part : parts) {
            part.addDependent(rebuild);
        }
        rebuild.run();
        return result;
    }
}
