package unnamed;

import android.util.Log;

/** Stands in for a logging helper: logs a message followed by a value. */
public final class WarnLogger {
    public static void warnValue(String message, Object value) {
        Log.w("Logger", message + value);
    }
}
