package unnamed;

import android.util.Log;

/** Stands in for a library's debug logger and kotlin's check() failure. */
public final class DebugLog {
    public static void warn(String message) {
        Log.w("DebugLog", message);
    }

    public static void d(String message) {
        Log.d("DebugLog", message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void error(String message) {
        Log.e("DebugLog", message);
    }
}
