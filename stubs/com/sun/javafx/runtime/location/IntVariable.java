// Stand-in for the JavaFX Script 1.x runtime: an Integer variable.
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;

public class IntVariable extends Location implements IntLocation {
    private final List<SBECL<?>> listeners = new ArrayList<>();

    private IntVariable(int value) {
        super(0, value);
    }

    public static IntVariable make() {
        return new IntVariable(0);
    }

    public static IntVariable make(int value) {
        return new IntVariable(value);
    }

    public int getAsInt() {
        return (Integer) getValue();
    }

    public int setAsInt(int value) {
        return (Integer) setValue(value);
    }

    /** The listener's onChange runs after every change of value, bound ones too. */
    public void addChangeListener(SBECL<?> listener) {
        listeners.add(listener);
    }

    @Override
    void changed(Object oldValue, Object newValue) {
        for (SBECL<?> listener : new ArrayList<>(listeners)) {
            listener.onChange((Integer) oldValue, (Integer) newValue);
        }
    }
}
