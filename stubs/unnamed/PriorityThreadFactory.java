// Stands in for the camera pipe's thread factory: named threads at an Android thread priority.
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final ThreadNameSource names;

    public PriorityThreadFactory(int priority, ThreadNameSource names) {
        this.priority = priority;
        this.names = names;
    }

    @Override
    public Thread newThread(Runnable task) {
        return new Thread(() -> {
            Process.setThreadPriority(priority);
            task.run();
        }, names.next());
    }
}
