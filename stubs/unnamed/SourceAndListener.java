package unnamed;

/** Stands in for the media engine's record of a child source, its caller and its event listener. */
public final class SourceAndListener {
    public final MaskingSource source;
    public final SourceCaller caller;
    public final ForwardingListener listener;

    public SourceAndListener(MaskingSource source, SourceCaller caller, ForwardingListener listener) {
        this.source = source;
        this.caller = caller;
        this.listener = listener;
    }
}
