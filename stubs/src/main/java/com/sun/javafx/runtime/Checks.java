// Stand-in for the JavaFX 1.x runtime class Checks: null-safe comparisons.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.Sequence;
import java.util.Objects;

public class Checks {
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isNull(Object x) {
        return x == null || (x instanceof Sequence && ((Sequence<?>) x).size() == 0);
    }
}
