package unnamed;

/** An episode the player can switch to. */
public final class EpisodeEntry {
    public final String id;
    public final String title;

    public EpisodeEntry(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
