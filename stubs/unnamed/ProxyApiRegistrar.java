package unnamed;

import android.util.Log;

/** Stands in for the web view plugin's proxy-API registrar: owner is its instance manager. */
public final class ProxyApiRegistrar {
    public Object owner = new InstanceManager();
    public Object holder;
    public static void report(Environment context, Throwable error) {
        Log.e("Coroutines", "unhandled exception", error);
    }
}
