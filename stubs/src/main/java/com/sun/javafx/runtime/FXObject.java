// Stand-in for the JavaFX 1.x runtime interface FXObject, implemented by every FX class.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.Location;

public interface FXObject {
    Location loc$(int varNum);
}
