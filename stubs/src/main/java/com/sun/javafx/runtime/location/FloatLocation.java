// Stand-in for the JavaFX 1.x runtime interface FloatLocation: a float location read by bindings.
package com.sun.javafx.runtime.location;

public interface FloatLocation {
    float getAsFloat();
}
