package unnamed;

/** Stands in for a library listener whose kind says whom it serves; kind 17 is the Flutter platform plugin's message handler. */
public final class ListenerAdapter {
    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
