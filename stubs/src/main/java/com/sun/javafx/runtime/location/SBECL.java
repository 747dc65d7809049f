// Stand-in for the JavaFX 1.x runtime class SBECL. Built with a dependency bit set (5 arguments) it
// is a binding expression: compute() pushes the value of the location bound to it, and runs again
// whenever an argument location named in the bit set changes. Built with 4 arguments it is a
// change listener, whose onChange forms do nothing here.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

public class SBECL<T> {
    protected final int id;
    protected final Object arg$0;
    protected final Object arg$1;
    protected final Object[] moreArgs;
    private final int dependents;
    private Location target;

    public SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
        this(id, arg$0, arg$1, moreArgs, 0);
    }

    public SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
        this.id = id;
        this.arg$0 = arg$0;
        this.arg$1 = arg$1;
        this.moreArgs = moreArgs;
        this.dependents = dependents;
    }

    void bindTo(Location location) {
        target = location;
        if ((dependents & 1) != 0 && arg$0 instanceof Location) {
            ((Location) arg$0).addDependent(this::compute);
        }
        if ((dependents & 2) != 0 && arg$1 instanceof Location) {
            ((Location) arg$1).addDependent(this::compute);
        }
        compute();
    }

    public void compute() {
    }

    protected void pushValue(int v) {
        push(v);
    }

    protected void pushValue(float v) {
        push(v);
    }

    protected void pushValue(boolean v) {
        push(v);
    }

    protected void pushValue(Object v) {
        push(v);
    }

    private void push(Object v) {
        if (target.binding == this) {
            target.replace(target.convert(v));
        }
    }

    public void onChange(int oldValue, int newValue) {
    }

    public void onChange(float oldValue, float newValue) {
    }

    public void onChange(boolean oldValue, boolean newValue) {
    }

    public void onChange(T oldValue, T newValue) {
    }

    public void onChange(ArraySequence<T> newValue, Sequence<? extends T> oldValue, int startPos, int endPos,
            Sequence<? extends T> newElements) {
    }
}
