// Stand-in for the JavaFX Script 1.x runtime: a sequence that an object literal fills.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

import java.util.ArrayList;

public class ObjectArraySequence<T> extends ArraySequence<T> {
    public ObjectArraySequence(int capacity, TypeInfo<T> typeInfo) {
        super(new ArrayList<>(capacity));
    }

    public void add(T element) {
        elements.add(element);
    }

    /** Adds the elements of the sequence, not the sequence itself. */
    public void add(Sequence<? extends T> sequence) {
        for (int i = 0; i < Sequences.size(sequence); i++) {
            elements.add(sequence.get(i));
        }
    }
}
