package unnamed;

/** Stands in for a job library's job base: its parameters, its request and whether it may run. */
public abstract class BaseJob {
    public final JobParams params;
    public final JobRequest request;

    public BaseJob(JobParams params, JobRequest request) {
        this.params = params;
        this.request = request;
    }

    public abstract boolean canRun();
}
