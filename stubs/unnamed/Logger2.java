package unnamed;

import android.util.Log;

/** Stands in for kotlinx.coroutines' handleCoroutineException: logs an exception a task let escape. */
public abstract class Logger2 {
    public static void report(Environment context, Throwable error) {
        Log.e("Coroutines", "unhandled exception", error);
    }
}
