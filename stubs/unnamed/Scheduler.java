package unnamed;

/** Stands in for WorkManager's Scheduler: schedules work specs. */
public interface Scheduler {
    void schedule(WorkSpec... specs);
}
