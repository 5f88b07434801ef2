package unnamed;

/** Stands in for a library's option flags of an info bundle. */
public final class BundleOptions {
    public final int flags;

    public BundleOptions(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BundleOptions && ((BundleOptions) other).flags == flags;
    }

    @Override
    public int hashCode() {
        return flags;
    }
}
