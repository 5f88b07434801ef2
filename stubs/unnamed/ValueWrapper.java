package unnamed;

/** Stands in for a library's wrapper around one value. */
public final class ValueWrapper {
    public final Object inner;

    public ValueWrapper(Object inner) {
        this.inner = inner;
    }
}
