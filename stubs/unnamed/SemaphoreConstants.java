package unnamed;

/** Stands in for kotlinx's semaphore constants. */
public abstract class SemaphoreConstants {
    public static final int SEGMENT_SIZE = 16;
    public static final Object CANCELLED = new Object();
}
