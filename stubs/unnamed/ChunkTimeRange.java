package unnamed;

/** Stands in for media3's MediaChunkIterator. */
public interface ChunkTimeRange {
    boolean next();

    long getLongOrThrow();

    long getNextLongOrThrow();
}
