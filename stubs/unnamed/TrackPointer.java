package unnamed;

/** Stands in for a library's tracker that records ranges. */
public interface TrackPointer {
    void record(TimeRange range, TimeSource source);
}
