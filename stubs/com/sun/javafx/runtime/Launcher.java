// Stand-in for the JavaFX Script 1.x runtime: the launcher that starts a compiled script.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.lang.reflect.Method;
import javax.swing.SwingUtilities;

public class Launcher {
    /**
     * Runs the script class named by the first argument, handing it the other arguments, on the
     * Swing event thread. The program then lives as long as its windows do.
     */
    public static void main(String[] args) throws Exception {
        Method run = Class.forName(args[0]).getMethod("javafx$run$", Sequence.class);
        ObjectArraySequence<String> scriptArgs = new ObjectArraySequence<>(args.length, TypeInfo.getTypeInfo());
        for (int i = 1; i < args.length; i++) {
            scriptArgs.add(args[i]);
        }
        SwingUtilities.invokeAndWait(() -> {
            try {
                run.invoke(null, scriptArgs);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
