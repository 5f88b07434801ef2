/*
 * Holds a single static Handler reference, volatile so that a write on one thread is seen by
 * others.
 */
package unnamed;

import android.os.Handler;

public abstract class HandlerHolder {
    public static volatile Handler mainHandler;
}
