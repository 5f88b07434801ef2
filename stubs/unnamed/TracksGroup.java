// Stands in for the media engine's Tracks.Group: length, track type, formats, support and selection.
package unnamed;

public final class TracksGroup {
    public final int length;
    public final TrackGroup mediaTrackGroup;
    public final PlayerFormat[] formats;
    public final boolean[] supported;
    public final boolean[] selected;

    public TracksGroup(int type, PlayerFormat[] formats, boolean[] supported, boolean[] selected) {
        this.length = formats.length;
        this.mediaTrackGroup = new TrackGroup(type);
        this.formats = formats;
        this.supported = supported;
        this.selected = selected;
    }

    public PlayerFormat getTrackFormat(int index) {
        return formats[index];
    }

    public boolean isTrackSupported(int index, boolean allowExceedsCapabilities) {
        return supported[index];
    }

    /** The group's track type (2 is video). */
    public static final class TrackGroup {
        public final int type;

        public TrackGroup(int type) {
            this.type = type;
        }
    }
}
