package unnamed;

/** Watched time: whole minutes and the milliseconds toward the next one. */
public final class WatchTimeCounter {
    public long remainderMs;
    public int minutes;
}
