package unnamed;

import android.util.Log;

/** Stands in for WorkManager's Logger: one shared instance writing to the Android log. */
public final class LogManager {
    public static final LogManager INSTANCE = new LogManager();

    public static LogManager get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
