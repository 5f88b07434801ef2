// Stands in for the media engine's Tracks: the track groups.
package unnamed;

public final class Tracks {
    public final TracksGroupList groups;

    public Tracks(TracksGroupList groups) {
        this.groups = groups;
    }
}
