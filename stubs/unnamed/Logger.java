package unnamed;

import android.util.Log;

/** Stands in for the logging and Kotlin precondition helpers. */
public final class Logger {
    public static void warn(String message) {
        Log.w("Logger", message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noBranchMatched() {
        throw new IllegalStateException("No branch matched");
    }
}
