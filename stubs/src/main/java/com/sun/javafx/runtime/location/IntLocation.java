// Stand-in for the JavaFX 1.x runtime interface IntLocation: an int location read by bindings.
package com.sun.javafx.runtime.location;

public interface IntLocation {
    int getAsInt();
}
