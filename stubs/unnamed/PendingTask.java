package unnamed;

/** Stands in for Play services' Task as CompletionListener receives it. */
public abstract class PendingTask {
}
