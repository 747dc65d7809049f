// Stand-in for the JavaFX 1.x runtime class TypeInfo: the element type of sequences and locations.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

public class TypeInfo<T> {
    private static final TypeInfo<Object> ANY = new TypeInfo<>();
    public static final TypeInfo<Float> Float = new TypeInfo<>();

    @SuppressWarnings("rawtypes")
    public final ArraySequence emptySequence = new ObjectArraySequence<T>(this);

    @SuppressWarnings("unchecked")
    public static <T> TypeInfo<T> getTypeInfo() {
        return (TypeInfo<T>) ANY;
    }
}
