// Stand-in for the JavaFX Script 1.x runtime: a variable holding an object, null by default.
package com.sun.javafx.runtime.location;

public class ObjectVariable<T> extends Location {
    ObjectVariable(T value) {
        super(null, value);
    }

    public static <T> ObjectVariable<T> make() {
        return new ObjectVariable<>(null);
    }

    public static <T> ObjectVariable<T> make(T value) {
        return new ObjectVariable<>(value);
    }

    @SuppressWarnings("unchecked")
    public T get() {
        return (T) getValue();
    }

    @SuppressWarnings("unchecked")
    public T set(T value) {
        return (T) setValue(value);
    }
}
