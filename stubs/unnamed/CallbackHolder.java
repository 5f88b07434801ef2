package unnamed;

/**
 * Stands in for one of the media engine's merged lambdas holding its listener in first, and for
 * the media-route button's future callback (placeholder, parent, owner; told of failures).
 */
public final class CallbackHolder {
    public Object first;
    public Object second;
    public Object third;
    public Throwable failure;

    public void onFailure(Throwable failure) {
        this.failure = failure;
    }
}
