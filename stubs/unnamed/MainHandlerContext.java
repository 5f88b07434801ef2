package unnamed;

import android.os.Handler;

/** Stands in for kotlinx-coroutines-android's HandlerContext: a dispatcher over a Handler. */
public final class MainHandlerContext {
    public final Handler handler;
    public final boolean invokeImmediately;

    public MainHandlerContext(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
    }
}
