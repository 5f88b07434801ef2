package unnamed;

/** Stands in for one of the media engine's merged lambdas (kind picks which); the engine calls it would make are not rebuilt, so it does nothing. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedRunnable(int kind, Object first) {
        this(kind, first, null);
    }

    public IndexedRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
