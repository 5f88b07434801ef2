package unnamed;

/** Stands in for kotlin's CoroutineContext: fold, minusKey, plus and get. */
public interface CoroutineContextOps extends CoroutineContext {
    Object C(Object initial, Function2 operation);

    CoroutineContextOps E(CoroutineContextKey key);

    CoroutineContextOps u(CoroutineContextOps context);

    ContextElement y(CoroutineContextKey key);
}
