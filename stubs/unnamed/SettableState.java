package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stands in for AndroidX concurrent-futures' AbstractResolvableFuture: a value set once, then told to listeners and waiters. */
public class SettableState {
    static final Object NULL = new Object();
    public final Object owner;
    public volatile Object value;
    private final ArrayList<Object[]> listeners = new ArrayList<>();

    public SettableState(Object owner) {
        this.owner = owner;
    }

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable cause) {
        // A null cause is stored as it is here, whereas AndroidX's setException throws
        // NullPointerException for it.
        return complete(new Failure(cause));
    }

    public boolean cancel(boolean interrupt) {
        return complete(new CancelledMarker(interrupt));
    }

    public boolean isDone() {
        return value != null;
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    private boolean complete(Object result) {
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = result;
            notifyAll();
        }
        // An exception thrown by an executor escapes here and leaves the later listeners unrun,
        // whereas AndroidX catches and logs a RuntimeException from each listener's executor and
        // goes on to the next listener.
        for (Object[] listener : listeners) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        listeners.clear();
        return true;
    }

    public Object get() {
        try {
            synchronized (this) {
                while (value == null) {
                    wait();
                }
            }
        } catch (InterruptedException e) {
            // The InterruptedException escapes unchecked, while AndroidX declares it on get().
            throw sneakyThrow(e);
        }
        return report();
    }

    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report();
    }

    private Object report() {
        Object result = value;
        if (result instanceof CancelledMarker) {
            throw new CancellationException("Task was cancelled.");
        }
        if (result instanceof Failure) {
            throw sneakyThrow(new ExecutionException(((Failure) result).cause));
        }
        return result == NULL ? null : result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
