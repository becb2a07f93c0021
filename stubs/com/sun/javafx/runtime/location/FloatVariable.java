// Stand-in for the JavaFX Script 1.x runtime: a Number variable.
package com.sun.javafx.runtime.location;

public class FloatVariable extends Location {
    private FloatVariable(float value) {
        super(0.0F, value);
    }

    public static FloatVariable make() {
        return new FloatVariable(0.0F);
    }

    public static FloatVariable make(float value) {
        return new FloatVariable(value);
    }

    public float getAsFloat() {
        return (Float) getValue();
    }

    public float setAsFloat(float value) {
        return (Float) setValue(value);
    }

    public void setDefault() {
        setValue(null);
    }
}
