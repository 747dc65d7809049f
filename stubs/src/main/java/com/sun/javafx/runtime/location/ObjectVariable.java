// Stand-in for the JavaFX 1.x runtime class ObjectVariable: a location holding an object.
package com.sun.javafx.runtime.location;

public class ObjectVariable<T> extends Location {
    ObjectVariable(T value) {
        super(value);
    }

    public static <T> ObjectVariable<T> make() {
        return new ObjectVariable<T>(null);
    }

    public static <T> ObjectVariable<T> make(T value) {
        return new ObjectVariable<T>(value);
    }

    @SuppressWarnings("unchecked")
    public T get() {
        return (T) value;
    }

    public T set(T v) {
        store(v);
        return v;
    }

    Object defaultValue() {
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void fire(SBECL<?> listener, Object oldValue, Object newValue) {
        ((SBECL) listener).onChange(oldValue, newValue);
    }
}
