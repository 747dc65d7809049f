// Stand-in for the JavaFX 1.x runtime interface Sequence: an immutable list that holds no null.
package com.sun.javafx.runtime.sequence;

public interface Sequence<T> {
    int size();

    /** The element at i, or null outside 0..size-1. */
    T get(int i);
}
