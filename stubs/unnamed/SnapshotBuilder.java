package unnamed;

/** Stands in for the builder a StateSnapshot2 copies: source and active flag. */
public final class SnapshotBuilder {
    public SnapshotSource source;
    public Boolean active;
}
