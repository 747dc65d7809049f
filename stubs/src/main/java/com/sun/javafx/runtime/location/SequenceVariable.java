// Stand-in for the JavaFX 1.x runtime class SequenceVariable: a location holding a sequence.
// Its sequence listeners hear of a change as the whole old range replaced.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import java.util.Objects;

public class SequenceVariable<T> extends Location {
    private final TypeInfo<T> type;

    SequenceVariable(TypeInfo<T> type, Sequence<? extends T> value) {
        super(null);
        this.type = type;
        this.value = convert(value);
    }

    public static <T> SequenceVariable<T> make(TypeInfo<T> type) {
        return new SequenceVariable<T>(type, null);
    }

    public static <T> SequenceVariable<T> make(TypeInfo<T> type, Sequence<? extends T> value) {
        return new SequenceVariable<T>(type, value);
    }

    @SuppressWarnings("unchecked")
    public Sequence<T> getAsSequence() {
        return (Sequence<T>) value;
    }

    public Sequence<T> setAsSequence(Sequence<? extends T> v) {
        store(convert(v));
        return getAsSequence();
    }

    /** Appends x; a null adds nothing. */
    public void insert(T x) {
        ObjectArraySequence<T> result = copy(getAsSequence());
        result.add(x);
        store(result);
    }

    /** Removes each element equal to x. */
    public void deleteValue(Object x) {
        ObjectArraySequence<T> result = new ObjectArraySequence<T>(type);
        Sequence<T> old = getAsSequence();
        for (int i = 0; i < old.size(); i++) {
            if (!Objects.equals(old.get(i), x)) {
                result.add(old.get(i));
            }
        }
        store(result);
    }

    public void addSequenceChangeListener(SBECL<T> listener) {
        listeners.add(listener);
    }

    private ObjectArraySequence<T> copy(Sequence<? extends T> s) {
        ObjectArraySequence<T> result = new ObjectArraySequence<T>(type);
        for (int i = 0; i < Sequences.size(s); i++) {
            result.add(s.get(i));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    Object convert(Object v) {
        return copy((Sequence<? extends T>) v);
    }

    Object defaultValue() {
        return new ObjectArraySequence<T>(type);
    }

    boolean same(Object a, Object b) {
        Sequence<?> x = (Sequence<?>) a;
        Sequence<?> y = (Sequence<?>) b;
        if (x.size() != y.size()) {
            return false;
        }
        for (int i = 0; i < x.size(); i++) {
            if (!Objects.equals(x.get(i), y.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sequence listeners here get 0 and the old size as the replaced range, and the whole new
     * sequence as the new elements, unlike JavaFX 1.x, which reports only the slice that changed.
     */
    @SuppressWarnings("unchecked")
    void fire(SBECL<?> listener, Object oldValue, Object newValue) {
        Sequence<T> old = (Sequence<T>) oldValue;
        ArraySequence<T> now = (ArraySequence<T>) newValue;
        ((SBECL<T>) listener).onChange(now, old, 0, old.size(), now);
    }
}
