package unnamed;

import android.util.Log;

/** Stands in for the media engine's logger: e logs a warning. */
public final class MediaLog {
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
