// Stands in for kotlinx.coroutines.Dispatchers.Main: the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainDispatcherHolder {
    public static final Dispatcher dispatcher = new Dispatcher(new Handler(Looper.getMainLooper()));
}
