// Stand-in for the JavaFX Script 1.x runtime: a Boolean variable.
package com.sun.javafx.runtime.location;

public class BooleanVariable extends Location {
    private BooleanVariable(boolean value) {
        super(false, value);
    }

    public static BooleanVariable make(boolean value) {
        return new BooleanVariable(value);
    }

    public boolean getAsBoolean() {
        return (Boolean) getValue();
    }

    public boolean setAsBoolean(boolean value) {
        return (Boolean) setValue(value);
    }
}
