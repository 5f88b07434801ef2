package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** Stands in for kotlinx.coroutines' LimitedDispatcher: queued tasks, the dispatcher they run on and the running-worker count. */
public final class Queue2 {
    public static final AtomicIntegerFieldUpdater<Queue2> runningWorkers = AtomicIntegerFieldUpdater.newUpdater(Queue2.class, "running");
    public final Object lock = new Object();
    public final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public final Executor dispatcher;
    public volatile int running;

    public Queue2(Executor dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Runnable next() {
        return tasks.poll();
    }
}
