package unnamed;

/** Stands in for kotlin's AbstractCoroutineContextElement: an element that holds its key. */
public abstract class BaseChunkReader {
    public final Object key;

    public BaseChunkReader(Object key) {
        this.key = key;
    }
}
