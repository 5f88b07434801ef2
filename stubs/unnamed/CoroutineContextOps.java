package unnamed;

/** Stands in for kotlin's CoroutineContext: fold, minusKey, plus and get. */
public interface CoroutineContextOps extends CoroutineContext {
    Object fold(Object initial, Function2 operation);

    CoroutineContextOps minusKey(CoroutineContextKey key);

    CoroutineContextOps plus(CoroutineContextOps context);

    ContextElement get(CoroutineContextKey key);
}
