package unnamed;

/** One mirror of the stream: id, label and the base its urls start with. */
public final class MirrorInfo {
    public final String id;
    public final String name;
    public final String base;

    public MirrorInfo(String id, String name, String base) {
        this.id = id;
        this.name = name;
        this.base = base;
    }
}
