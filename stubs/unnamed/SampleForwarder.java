package unnamed;

/** Stands in for one of the media engine's merged lambdas: forwards a sample to listener with target. */
public final class SampleForwarder {
    public Object listener;
    public Object target;
}
