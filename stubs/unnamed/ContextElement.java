package unnamed;

/** Stands in for kotlin's CoroutineContext.Element. */
public interface ContextElement extends CoroutineContextOps {
    CoroutineContextKey getKey();
}
