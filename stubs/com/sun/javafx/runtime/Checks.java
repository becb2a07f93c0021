// Stand-in for the JavaFX Script 1.x runtime: the script language's equality.
package com.sun.javafx.runtime;

public class Checks {
    /** Equal, or both null. */
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
