// Stand-in for the JavaFX Script 1.x runtime: a script function of one argument.
package com.sun.javafx.functions;

public interface Function1<R, A> {
    R invoke(A a);
}
