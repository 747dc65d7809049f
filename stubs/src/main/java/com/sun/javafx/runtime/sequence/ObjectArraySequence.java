// Stand-in for the JavaFX 1.x runtime class ObjectArraySequence: a sequence filled by add().
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

public class ObjectArraySequence<T> extends ArraySequence<T> {
    public ObjectArraySequence(int capacity, TypeInfo<T> type) {
    }

    public ObjectArraySequence(TypeInfo<T> type) {
    }

    /** Appends x; a null adds nothing. */
    public void add(T x) {
        if (x != null) {
            elements.add(x);
        }
    }
}
