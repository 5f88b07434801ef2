/*
 * Immutable copy of a builder entry's source and active flag, taken at construction.
 */
package unnamed;

public final class SourceSnapshot {
    public final SnapshotSource source;
    public final Boolean active;

    public SourceSnapshot(SnapshotBuilder entry) {
        this.source = entry.source;
        this.active = entry.active;
    }
}
