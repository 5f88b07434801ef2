package unnamed;

/** Stands in for a plugin's pending call whose handler answers it. */
public final class MethodResultSink {
    public final Object handler;

    public MethodResultSink(Object handler) {
        this.handler = handler;
    }
}
