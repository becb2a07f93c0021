// Stand-in for the JavaFX Script 1.x runtime: locations that select a variable of an object.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

public class Locations {
    /** Follows variable varNum of the selector's object, and follows anew when that object changes. */
    public static <T> ObjectVariable<T> makeBoundSelect(TypeInfo<T> typeInfo, Location selector, int varNum) {
        return select(ObjectVariable.make(), selector, varNum);
    }

    public static FloatVariable makeBoundSelectBE(TypeInfo<Float> typeInfo, Location selector, int varNum) {
        return select(FloatVariable.make(), selector, varNum);
    }

    private static <L extends Location> L select(L result, Location selector, int varNum) {
        Location[] target = new Location[1];
        Runnable copy = () -> result.setValue(target[0] == null ? null : target[0].getValue());
        Runnable follow = () -> {
            FXObject object = (FXObject) selector.getValue();
            if (target[0] != null) {
                target[0].removeDependent(copy);
            }
            target[0] = object == null ? null : object.loc$(varNum);
            if (target[0] != null) {
                target[0].addDependent(copy);
            }
            copy.run();
        };
        selector.addDependent(follow);
        follow.run();
        return result;
    }
}
