// Stand-in for the JavaFX 1.x runtime class Location: a variable that bindings and listeners follow.
// On a change, the locations bound to this one are brought up to date first, then its listeners run.
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class Location {
    Object value;
    private boolean initialized;
    /** The current binding; an earlier one no longer updates this location. */
    Object binding;
    private final List<Runnable> dependents = new ArrayList<>();
    final List<SBECL<?>> listeners = new ArrayList<>();

    Location(Object value) {
        this.value = value;
    }

    abstract Object defaultValue();

    /** Calls the typed onChange of a listener. */
    abstract void fire(SBECL<?> listener, Object oldValue, Object newValue);

    /** Turns a value from a binding into this location's type. */
    Object convert(Object v) {
        return v;
    }

    boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** True once a caller set or bound this location. */
    public boolean isInitialized() {
        return initialized;
    }

    void store(Object v) {
        initialized = true;
        replace(v);
    }

    void replace(Object v) {
        Object old = value;
        if (same(old, v)) {
            return;
        }
        value = v;
        for (Runnable dependent : dependents.toArray(new Runnable[0])) {
            dependent.run();
        }
        for (SBECL<?> listener : listeners.toArray(new SBECL<?>[0])) {
            fire(listener, old, v);
        }
    }

    /** Runs dependent, before the listeners, whenever the value changes. */
    public void addDependent(Runnable dependent) {
        dependents.add(dependent);
    }

    public void setDefault() {
        replace(defaultValue());
    }

    public void addChangeListener(SBECL<?> listener) {
        listeners.add(listener);
    }

    /** Takes other's value now and follows it from then on. */
    public void bind(boolean lazy, Location other) {
        initialized = true;
        Object token = binding = new Object();
        Runnable follow = () -> {
            if (binding == token) {
                replace(convert(other.value));
            }
        };
        other.addDependent(follow);
        follow.run();
    }

    /** Holds what expr computes, recomputed whenever a location it depends on changes. */
    public void bind(boolean lazy, SBECL<?> expr, DependencySource... dependencies) {
        initialized = true;
        binding = expr;
        expr.bindTo(this);
    }
}
