package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stands in for a library's task queue that a dispatcher runs on: the main looper's handler, with the executor it was given. */
public final class TaskQueue extends Handler {
    public final AppExecutor executor;
    public final int kind;

    public TaskQueue(AppExecutor executor, int kind) {
        super(Looper.getMainLooper());
        this.executor = executor;
        this.kind = kind;
    }
}
