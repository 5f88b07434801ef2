package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Stands in for Guava's ListenableFuture. */
public interface ObservableFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
