package unnamed;

public final class EmptyContext implements ContextElement, CoroutineContextKey {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object C(Object initial, Function2 operation) {
        return operation.f(initial, this);
    }

    @Override
    public final CoroutineContextOps E(CoroutineContextKey key) {
        return ElementDefaults.b(this, key);
    }

    @Override
    public final CoroutineContextKey getKey() {
        return this;
    }

    @Override
    public final CoroutineContextOps u(CoroutineContextOps context) {
        return ElementDefaults.c(this, context);
    }

    @Override
    public final ContextElement y(CoroutineContextKey key) {
        return ElementDefaults.a(this, key);
    }
}
