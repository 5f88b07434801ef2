package unnamed;

/** Stands in for the media engine's time-to-position converter; kind picks its behaviour. */
public final class y14 {
    public final int kind;

    public y14(int kind) {
        this.kind = kind;
    }
}
