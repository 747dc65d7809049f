// Stand-in for the JavaFX 1.x runtime class IntVariable: an int location.
package com.sun.javafx.runtime.location;

public class IntVariable extends Location implements IntLocation {
    IntVariable(int value) {
        super(value);
    }

    public static IntVariable make() {
        return new IntVariable(0);
    }

    public static IntVariable make(int value) {
        return new IntVariable(value);
    }

    public static IntVariable make(boolean lazy, SBECL<?> expr, DependencySource... dependencies) {
        IntVariable variable = make();
        variable.bind(lazy, expr, dependencies);
        return variable;
    }

    public int getAsInt() {
        return (Integer) value;
    }

    public int setAsInt(int v) {
        store(v);
        return v;
    }

    Object defaultValue() {
        return 0;
    }

    Object convert(Object v) {
        return ((Number) v).intValue();
    }

    void fire(SBECL<?> listener, Object oldValue, Object newValue) {
        listener.onChange((int) (Integer) oldValue, (int) (Integer) newValue);
    }
}
