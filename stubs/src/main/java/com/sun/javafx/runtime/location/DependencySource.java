// Stand-in for the JavaFX 1.x runtime interface DependencySource: extra dependencies of a binding
// (the callers always pass none).
package com.sun.javafx.runtime.location;

public interface DependencySource {
}
