// Stand-in for the JavaFX 1.x runtime class BooleanVariable: a boolean location.
package com.sun.javafx.runtime.location;

public class BooleanVariable extends Location {
    BooleanVariable(boolean value) {
        super(value);
    }

    public static BooleanVariable make() {
        return new BooleanVariable(false);
    }

    public static BooleanVariable make(boolean value) {
        return new BooleanVariable(value);
    }

    public boolean getAsBoolean() {
        return (Boolean) value;
    }

    public boolean setAsBoolean(boolean v) {
        store(v);
        return v;
    }

    Object defaultValue() {
        return false;
    }

    void fire(SBECL<?> listener, Object oldValue, Object newValue) {
        listener.onChange((boolean) (Boolean) oldValue, (boolean) (Boolean) newValue);
    }
}
