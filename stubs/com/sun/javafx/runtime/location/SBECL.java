// Stand-in for the JavaFX Script 1.x runtime: a compiled bound expression or change listener,
// told apart by id.
package com.sun.javafx.runtime.location;

public class SBECL<T> extends ObjectVariable<T> {
    protected final int id;
    protected final Object arg$0;
    protected final Object arg$1;
    protected final Object[] moreArgs;

    /**
     * A bound expression: its value is what compute() last pushed, computed now and again after
     * every change of an argument that is a location.
     */
    protected SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
        this(id, arg$0, arg$1, moreArgs);
        for (Object arg : new Object[]{arg$0, arg$1}) {
            if (arg instanceof Location) {
                ((Location) arg).addDependent(this::compute);
            }
        }
        compute();
    }

    /** A change listener. */
    protected SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
        super(null);
        this.id = id;
        this.arg$0 = arg$0;
        this.arg$1 = arg$1;
        this.moreArgs = moreArgs;
    }

    public void compute() {
    }

    protected void pushValue(Object value) {
        setValue(value);
    }

    public void onChange(int oldValue, int newValue) {
    }
}
