// Stand-in for the JavaFX 1.x runtime annotation SourceName: a marker holding the source name.
package com.sun.javafx.runtime.annotation;

public @interface SourceName {
    String value();
}
