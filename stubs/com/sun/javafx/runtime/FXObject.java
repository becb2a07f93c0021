// Stand-in for the JavaFX Script 1.x runtime: what every compiled script object offers.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.Location;

public interface FXObject {
    /** The live location of variable number varNum, or null for a number the object lacks. */
    Location loc$(int varNum);
}
