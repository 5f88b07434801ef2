package unnamed;

import android.util.Log;

/** Stands in for a library's debug logger. */
public final class DebugLog {
    public static void warn(String message) {
        Log.w("DebugLog", message);
    }

    public static void d(String message) {
        Log.d("DebugLog", message);
    }
}
