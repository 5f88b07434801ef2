package unnamed;

/** Stands in for media3's Clock. */
public interface TimeSource {
    long getCurrentTimeMillis();
}
