// Stand-in for the JavaFX Script 1.x runtime: helpers over sequences.
package com.sun.javafx.runtime.sequence;

public class Sequences {
    /** The number of elements, 0 for null. */
    public static int size(Sequence<?> sequence) {
        return sequence == null ? 0 : sequence.size();
    }
}
