package unnamed;

import android.util.Log;

/** Stands in for the media engine's logger: w logs a warning. */
public final class MediaLog {
    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
