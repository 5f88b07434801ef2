package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Stands in for the guard type ResumeContinuation saves across suspension; also a serial executor's state: its lock, queued tasks and the executor that runs the next one. */
public class Guard {
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Executor executor = Runnable::run;

    public void scheduleNext() {
        Runnable next = tasks.poll();
        if (next != null) {
            executor.execute(next);
        }
    }
}
