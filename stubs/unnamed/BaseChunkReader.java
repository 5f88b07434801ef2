package unnamed;

/** Stands in for kotlin.coroutines.AbstractCoroutineContextElement: an element with its key. */
public abstract class BaseChunkReader {
    public final ChunkSource key;

    public BaseChunkReader(ChunkSource key) {
        this.key = key;
    }
}
