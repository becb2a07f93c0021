// Stand-in for the JavaFX Script 1.x runtime: the element type of sequences and locations.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ArraySequence;

public class TypeInfo<T> {
    private static final TypeInfo<Object> OBJECT = new TypeInfo<>();
    public static final TypeInfo<Float> Float = new TypeInfo<>();

    public final ArraySequence<T> emptySequence = new ArraySequence<>();

    @SuppressWarnings("unchecked")
    public static <T> TypeInfo<T> getTypeInfo() {
        return (TypeInfo<T>) OBJECT;
    }
}
