package unnamed;

/** Stands in for the media engine's processor of queued work items. */
public interface ItemProcessor {
    void process(WorkItem item, boolean last);
}
