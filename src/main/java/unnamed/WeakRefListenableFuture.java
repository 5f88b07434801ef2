/*
 * Exposes a future whose state lives in a SettableState, with every query, listener registration
 * and completion forwarded to it. The completer is held only through a weak reference, so this
 * future does not by itself keep the completer reachable. A successful cancel also clears the
 * completer's tag and future and sets its cancellation to null, if the completer is still
 * reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakRefListenableFuture implements ObservableFuture {
    public final SettableState sync;
    public final WeakReference owner;

    public WeakRefListenableFuture(FutureCompleter completer) {
        this.sync = new SettableState(this);
        this.owner = new WeakReference<>(completer);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.sync.addListener(runnable, executor);
    }

    public final boolean setException(Throwable th) {
        return this.sync.setException(th);
    }

    @Override
    public final boolean cancel(boolean interruptIfRunning) {
        // The completer is read before cancelling; if it has already been collected, only the
        // future's own state changes.
        FutureCompleter completer = (FutureCompleter) this.owner.get();
        boolean cancel = this.sync.cancel(interruptIfRunning);
        if (cancel && completer != null) {
            completer.tag = null;
            completer.future = null;
            completer.cancellation.set(null);
        }
        return cancel;
    }

    @Override
    public final Object get() {
        return this.sync.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is detected from the type of the stored value rather than through a
        // separate flag.
        return this.sync.value instanceof CancelledMarker;
    }

    @Override
    public final boolean isDone() {
        return this.sync.isDone();
    }

    @Override
    public final String toString() {
        return this.sync.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.sync.get(timeout, unit);
    }
}
