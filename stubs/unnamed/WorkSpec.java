package unnamed;

/** Stands in for WorkManager's WorkSpec: the work's id. */
public final class WorkSpec {
    public final String id;

    public WorkSpec(String id) {
        this.id = id;
    }
}
