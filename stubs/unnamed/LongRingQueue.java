package unnamed;

/** Stands in for the media engine's ring queue of longs: data is a power-of-two array. */
public final class LongRingQueue {
    public Object data = new long[16];
    public int head;
    public int tail = -1;
    public int size;
    public int mask = 15;
}
