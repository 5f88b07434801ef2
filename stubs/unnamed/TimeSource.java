package unnamed;

/** Stands in for media3's Clock. */
public interface TimeSource {
    long getCurrentTimeMillis();

    /** The current time as a TimeStamp. */
    default TimeStamp now() {
        return new TimeStamp(getCurrentTimeMillis());
    }
}
