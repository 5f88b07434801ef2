package unnamed;

/** Stands in for kotlin.coroutines.CoroutineContext.Key. */
public interface ChunkSource {
}
