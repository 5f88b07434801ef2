package unnamed;

/** Stands in for kotlinx's Job.Key. */
public final class JobKey {
    public static final JobKey INSTANCE = new JobKey();
}
