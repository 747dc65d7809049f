// Stand-in for the JavaFX 1.x runtime class Sequences: sequence helpers.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

public class Sequences {
    public static int size(Sequence<?> seq) {
        return seq == null ? 0 : seq.size();
    }

    public static <T> Sequence<T> singleton(TypeInfo<T> type, T x) {
        ObjectArraySequence<T> result = new ObjectArraySequence<T>(1, type);
        result.add(x);
        return result;
    }
}
