package unnamed;

/** Stands in for media3's steering-manifest pathway clone. */
public final class PathwayClone {
    public final String baseId;
    public final String id;
    public final ReplacementTarget replacement;

    public PathwayClone(String baseId, String id, ReplacementTarget replacement) {
        this.baseId = baseId;
        this.id = id;
        this.replacement = replacement;
    }
}
