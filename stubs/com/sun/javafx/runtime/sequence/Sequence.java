// Stand-in for the JavaFX Script 1.x runtime: a script sequence, read by index.
package com.sun.javafx.runtime.sequence;

public interface Sequence<T> {
    int size();

    T get(int index);
}
