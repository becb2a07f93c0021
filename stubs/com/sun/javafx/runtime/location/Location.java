// Stand-in for the JavaFX Script 1.x runtime: a variable's value that others can follow.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.Checks;

import java.util.ArrayList;
import java.util.List;

public class Location {
    private final Object defaultValue;
    private Object value;
    private final List<Runnable> dependents = new ArrayList<>();
    private Location source;
    private Runnable follow;

    Location(Object defaultValue, Object value) {
        this.defaultValue = defaultValue;
        this.value = value == null ? defaultValue : value;
    }

    Object getValue() {
        return value;
    }

    /** Holds the value (the default for null) and tells every dependent once it changed. */
    Object setValue(Object newValue) {
        newValue = newValue == null ? defaultValue : newValue;
        if (!Checks.equals(value, newValue)) {
            Object oldValue = value;
            value = newValue;
            changed(oldValue, newValue);
            for (Runnable dependent : new ArrayList<>(dependents)) {
                dependent.run();
            }
        }
        return value;
    }

    void changed(Object oldValue, Object newValue) {
    }

    void addDependent(Runnable dependent) {
        dependents.add(dependent);
    }

    void removeDependent(Runnable dependent) {
        dependents.remove(dependent);
    }

    /** From now on, in place of any earlier binding, this holds the source's value. */
    public void bind(boolean lazy, Location source, DependencySource... dependencies) {
        if (this.source != null) {
            this.source.removeDependent(follow);
        }
        this.source = source;
        follow = () -> setValue(source.getValue());
        source.addDependent(follow);
        follow.run();
    }
}
