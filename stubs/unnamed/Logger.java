package unnamed;

import android.util.Log;

import java.util.NoSuchElementException;

/** Stands in for the kotlin/Guava log and throw helpers that compiled code calls through one class. */
public abstract class Logger {
    public static void log(String message) {
        Log.w("Logger", message);
    }

    /** kotlin's error(): throws. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
