package unnamed;

import android.util.Log;

/** Stands in for a library's logging helper. */
public final class Logger {
    public static void log(String message) {
        Log.w("Logger", message);
    }

    public static void error(String message) {
        Log.e("Logger", message);
    }
}
