// Stands in for kotlinx.coroutines.Dispatchers.Default: one background handler thread.
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class CoroutineContexts {
    public static final Dispatcher DEFAULT = start();

    private static Dispatcher start() {
        // One thread here, where Dispatchers.Default is a pool sized to the CPU cores.
        HandlerThread thread = new HandlerThread("DefaultDispatcher");
        thread.setDaemon(true);
        thread.start();
        return new Dispatcher(new Handler(thread.getLooper()));
    }
}
