// Stand-in for the JavaFX 1.x runtime class FloatVariable: a float location.
package com.sun.javafx.runtime.location;

public class FloatVariable extends Location implements FloatLocation {
    FloatVariable(float value) {
        super(value);
    }

    public static FloatVariable make() {
        return new FloatVariable(0.0F);
    }

    public static FloatVariable make(float value) {
        return new FloatVariable(value);
    }

    public static FloatVariable make(boolean lazy, SBECL<?> expr, DependencySource... dependencies) {
        FloatVariable variable = make();
        variable.bind(lazy, expr, dependencies);
        return variable;
    }

    public float getAsFloat() {
        return (Float) value;
    }

    public float setAsFloat(float v) {
        store(v);
        return v;
    }

    Object defaultValue() {
        return 0.0F;
    }

    Object convert(Object v) {
        return ((Number) v).floatValue();
    }

    void fire(SBECL<?> listener, Object oldValue, Object newValue) {
        listener.onChange((float) (Float) oldValue, (float) (Float) newValue);
    }
}
