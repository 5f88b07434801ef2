package unnamed;

/** The double-tap seek in progress: side, accumulated seconds and the position it started from. */
public final class SeekState {
    public Side side;
    public int seconds;
    public long startPosition;
}
