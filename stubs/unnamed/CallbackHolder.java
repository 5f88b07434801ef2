package unnamed;

/** Stands in for one of the media engine's merged lambdas holding its listener in first. */
public final class CallbackHolder {
    public Object first;
}
