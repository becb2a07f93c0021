// Stand-in for the JavaFX Script 1.x runtime: names the script variable a field was compiled from.
package com.sun.javafx.runtime.annotation;

public @interface SourceName {
    String value();
}
