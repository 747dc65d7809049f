// Stand-in for the JavaFX 1.x runtime class ArraySequence: a sequence backed by an array list.
package com.sun.javafx.runtime.sequence;

import java.util.ArrayList;
import java.util.List;

public class ArraySequence<T> implements Sequence<T> {
    final List<T> elements = new ArrayList<>();

    public int size() {
        return elements.size();
    }

    public T get(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }
}
