package unnamed;

/** Stands in for the media engine's timeline under the player's name. */
public abstract class MediaTimeline extends Timeline {
    public static final EmptyMediaTimeline EMPTY = new EmptyMediaTimeline();
}
