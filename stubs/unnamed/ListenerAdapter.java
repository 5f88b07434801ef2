package unnamed;

/** Stands in for a library listener whose kind says whom it serves; kind 17 is the Flutter platform plugin's message handler; the media engine's EBML reader also keeps one as its element processor. */
public final class ListenerAdapter {
    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
