package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Stands in for Guava's Futures: waits for a future's value without giving up on interrupts. */
public abstract class Futures {
    public static Object get(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static Object getDone(Future future) throws ExecutionException {
        Checks.checkState(future.isDone());
        return get(future);
    }
}
