package unnamed;

/** Stands in for the source a state snapshot records. */
public class SnapshotSource {
}
