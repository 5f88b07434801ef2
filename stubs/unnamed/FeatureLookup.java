package unnamed;

/** Stands in for the WebView feature check: no WebView provider here offers optional features. */
public final class FeatureLookup {
    public static Object lookup(String name) {
        return Boolean.FALSE;
    }
}
