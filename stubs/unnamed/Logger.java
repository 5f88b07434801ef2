package unnamed;

import java.util.NoSuchElementException;

/** Stands in for the kotlin/Guava throw helpers that compiled code calls through one class. */
public abstract class Logger {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
