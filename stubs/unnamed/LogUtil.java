/*
 * Writes debug lines to Android's log.
 */
package unnamed;

import android.util.Log;

/** Stands in for CameraX's Logger.d. */
public final class LogUtil {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
    public static boolean isDebugEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
