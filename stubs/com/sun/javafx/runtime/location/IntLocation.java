// Stand-in for the JavaFX Script 1.x runtime: a location holding an Integer.
package com.sun.javafx.runtime.location;

public interface IntLocation {
    int getAsInt();
}
