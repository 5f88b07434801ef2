package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** Stands in for kotlinx.coroutines' LimitedDispatcher: queued tasks, the dispatcher they run on and the running-worker count. */
public final class LimitedDispatcher {
    public static final AtomicIntegerFieldUpdater<LimitedDispatcher> runningWorkers = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "running");
    public final Object lock = new Object();
    public final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public final Executor dispatcher;
    public volatile int running;

    public LimitedDispatcher(Executor dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Runnable next() {
        return tasks.poll();
    }
}
