// Stand-in for the JavaFX 1.x runtime annotation Def: a marker only.
package com.sun.javafx.runtime.annotation;

public @interface Def {
}
