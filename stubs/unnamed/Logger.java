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

    public static void warn(String message) {
        Log.w("Logger", message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noBranchMatched() {
        throw new IllegalStateException("No branch matched");
    }

    /** A when-branch that cannot be reached. */
    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }

    public static void reportUnexpected() {
        throw new IllegalStateException("unexpected value");
    }

    public static void report(Throwable error) {
        Log.e("Logger", "unexpected", error);
    }
}
