// Stand-in for the JavaFX Script 1.x runtime: a sequence held in a list.
package com.sun.javafx.runtime.sequence;

import java.util.ArrayList;
import java.util.List;

public class ArraySequence<T> implements Sequence<T> {
    final List<T> elements;

    public ArraySequence() {
        this(new ArrayList<>());
    }

    ArraySequence(List<T> elements) {
        this.elements = elements;
    }

    public int size() {
        return elements.size();
    }

    public T get(int index) {
        return elements.get(index);
    }
}
