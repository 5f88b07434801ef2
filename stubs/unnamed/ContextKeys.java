package unnamed;

/** Stands in for kotlin's ContinuationInterceptor key. */
public final class ContextKeys {
    public static final ContextKeys INTERCEPTOR = new ContextKeys();
}
