package unnamed;

/** Stands in for the media engine's track group array. */
public final class TrackGroupList {
    public static final TrackGroupList EMPTY = new TrackGroupList(new Object[0]);
    public final Object[] groups;

    public TrackGroupList(Object[] groups) {
        this.groups = groups;
    }
}
