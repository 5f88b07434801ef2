package unnamed;

/** Stands in for the media engine's error listener that passes failures to the processor's listener. */
public final class ErrorForwarder {
    public final Wrapper listener;

    public ErrorForwarder(Wrapper listener) {
        this.listener = listener;
    }
}
