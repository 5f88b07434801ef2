// Stands in for a kotlinx.coroutines dispatcher: runs posted work on one Android Handler.
package unnamed;

import android.os.Handler;

public final class Dispatcher {
    public final Handler handler;
    /** The main dispatcher's immediate form; here the same handler. */
    public final Dispatcher immediate;

    public Dispatcher(Handler handler) {
        this.handler = handler;
        this.immediate = this;
    }
}
