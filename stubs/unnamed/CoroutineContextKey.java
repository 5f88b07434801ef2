package unnamed;

/** Stands in for kotlin's CoroutineContext.Key. */
public interface CoroutineContextKey {
}
