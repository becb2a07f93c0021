// Stand-in for the JavaFX Script 1.x runtime: a marker annotation of compiled scripts.
package com.sun.javafx.runtime.annotation;

public @interface Def {
}
