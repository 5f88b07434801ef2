package unnamed;

import android.util.Log;

/** Stands in for the media library's tagged logger. */
public final class AppLogger {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
