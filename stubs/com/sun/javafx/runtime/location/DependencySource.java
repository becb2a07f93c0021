// Stand-in for the JavaFX Script 1.x runtime: an extra source of a binding (only ever none).
package com.sun.javafx.runtime.location;

public interface DependencySource {
}
