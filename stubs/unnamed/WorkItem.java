package unnamed;

/** Stands in for the media engine's queued work item. */
public final class WorkItem {
}
