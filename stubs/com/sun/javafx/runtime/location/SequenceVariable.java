// Stand-in for the JavaFX Script 1.x runtime: a sequence variable; each change holds a new sequence.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

/**
 * Inserting a null element adds it as it is, unlike JavaFX Script sequences, which never hold
 * null.
 */
public class SequenceVariable<T> extends Location {
    private final TypeInfo<T> typeInfo;

    private SequenceVariable(TypeInfo<T> typeInfo, Sequence<? extends T> value) {
        super(typeInfo.emptySequence, value);
        this.typeInfo = typeInfo;
    }

    public static <T> SequenceVariable<T> make(TypeInfo<T> typeInfo) {
        return new SequenceVariable<>(typeInfo, null);
    }

    public static <T> SequenceVariable<T> make(TypeInfo<T> typeInfo, Sequence<? extends T> value) {
        return new SequenceVariable<>(typeInfo, value);
    }

    @SuppressWarnings("unchecked")
    public Sequence<T> getAsSequence() {
        return (Sequence<T>) getValue();
    }

    @SuppressWarnings("unchecked")
    public Sequence<T> setAsSequence(Sequence<? extends T> value) {
        return (Sequence<T>) setValue(value);
    }

    /** Appends the element. */
    public void insert(T element) {
        ObjectArraySequence<T> next = new ObjectArraySequence<>(getAsSequence().size() + 1, typeInfo);
        next.add(getAsSequence());
        next.add(element);
        setValue(next);
    }

    /** Removes every element equal to the value. */
    public void deleteValue(T value) {
        Sequence<T> current = getAsSequence();
        ObjectArraySequence<T> next = new ObjectArraySequence<>(current.size(), typeInfo);
        for (int i = 0; i < current.size(); i++) {
            if (!Checks.equals(current.get(i), value)) {
                next.add(current.get(i));
            }
        }
        setValue(next);
    }
}
