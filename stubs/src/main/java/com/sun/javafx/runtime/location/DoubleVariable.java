// Stand-in for the JavaFX 1.x runtime class DoubleVariable: a double location.
package com.sun.javafx.runtime.location;

public class DoubleVariable extends Location {
    DoubleVariable(double value) {
        super(value);
    }

    public static DoubleVariable make(double value) {
        return new DoubleVariable(value);
    }

    Object defaultValue() {
        return 0.0;
    }

    Object convert(Object v) {
        return ((Number) v).doubleValue();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void fire(SBECL<?> listener, Object oldValue, Object newValue) {
        ((SBECL) listener).onChange(oldValue, newValue);
    }
}
