package unnamed;

/** Stands in for the builder a SourceSnapshot copies: source and active flag. */
public final class SnapshotBuilder {
    public SnapshotSource source;
    public Boolean active;
}
