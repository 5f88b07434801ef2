package unnamed;

public final class EmptyContext implements i10, j10 {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object C(Object initial, gs0 operation) {
        return operation.f(initial, this);
    }

    @Override
    public final k10 E(j10 key) {
        return ss3.b(this, key);
    }

    @Override
    public final j10 getKey() {
        return this;
    }

    @Override
    public final k10 u(k10 context) {
        return ss3.c(this, context);
    }

    @Override
    public final i10 y(j10 key) {
        return ss3.a(this, key);
    }
}
