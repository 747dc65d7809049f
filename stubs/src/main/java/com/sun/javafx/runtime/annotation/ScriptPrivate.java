// Stand-in for the JavaFX 1.x runtime annotation ScriptPrivate: a marker only.
package com.sun.javafx.runtime.annotation;

public @interface ScriptPrivate {
}
