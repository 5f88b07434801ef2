// Stands in for the media engine's Tracks: the track groups.
package unnamed;

public final class tp2 {
    public final o21 a;

    public tp2(o21 groups) {
        this.a = groups;
    }
}
