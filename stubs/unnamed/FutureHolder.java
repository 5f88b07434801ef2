package unnamed;

import java.util.concurrent.Future;

/** Stands in for a future that waits on another one: the pending future, the callback told of its outcome, and cancellation. */
public class FutureHolder {
    public interface Callback {
        void onResult(Object result);

        void onError(Throwable error);
    }

    public volatile Future pendingFuture;
    public Callback callback;
    public boolean cancelled;

    public boolean cancel(boolean mayInterrupt) {
        Future pending = pendingFuture;
        if (pending != null) {
            pending.cancel(mayInterrupt);
        }
        cancelled = true;
        return true;
    }
}
