package unnamed;

/** Stands in for WorkManager's worker result. */
public abstract class WorkResult {
}
