// Stands in for the media engine's Tracks.Group: length, track type, formats, support and selection.
package unnamed;

public final class TracksGroup {
    public final int a;
    public final TrackGroup b;
    public final PlayerFormat[] formats;
    public final boolean[] supported;
    public final boolean[] e;

    public TracksGroup(int type, PlayerFormat[] formats, boolean[] supported, boolean[] selected) {
        this.a = formats.length;
        this.b = new TrackGroup(type);
        this.formats = formats;
        this.supported = supported;
        this.e = selected;
    }

    public PlayerFormat a(int index) {
        return formats[index];
    }

    public boolean c(int index, boolean allowExceedsCapabilities) {
        return supported[index];
    }

    /** The group's track type (2 is video). */
    public static final class TrackGroup {
        public final int c;

        public TrackGroup(int type) {
            this.c = type;
        }
    }
}
