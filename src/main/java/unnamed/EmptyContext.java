/*
 * Singleton coroutine-context element that is also its own key. getKey returns the instance, and
 * fold calls the operation once with the initial value and this element. minusKey, plus and get
 * defer to ElementDefaults.
 */
package unnamed;

public final class EmptyContext implements ContextElement, CoroutineContextKey {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextOps minusKey(CoroutineContextKey key) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override
    public final CoroutineContextKey getKey() {
        return this;
    }

    @Override
    public final CoroutineContextOps plus(CoroutineContextOps context) {
        return ElementDefaults.plus(this, context);
    }

    @Override
    public final ContextElement get(CoroutineContextKey key) {
        return ElementDefaults.get(this, key);
    }
}
