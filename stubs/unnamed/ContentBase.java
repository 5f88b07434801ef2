package unnamed;

/** Stands in for the media engine's ID3 frame: id is the frame id. */
public abstract class ContentBase {
    public final String id;

    public ContentBase(String id) {
        this.id = id;
    }
}
