package unnamed;

/** Stands in for WorkManager's DelayedWorkTracker: the scheduler delayed work is handed to. */
public final class DelayedWorkTracker {
    public static final String TAG = "DelayedWorkTracker";
    public final Scheduler immediateScheduler;

    public DelayedWorkTracker(Scheduler immediateScheduler) {
        this.immediateScheduler = immediateScheduler;
    }
}
