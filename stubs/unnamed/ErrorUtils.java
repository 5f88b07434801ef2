package unnamed;

import android.util.Log;

/** Stands in for a library's report of an error that should not happen: logs it. */
public abstract class ErrorUtils {
    public static void report(Throwable error) {
        Log.e("ErrorUtils", "unexpected", error);
    }
}
