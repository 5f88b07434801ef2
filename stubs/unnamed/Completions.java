package unnamed;

/** Stands in for a library's "no value" marker. */
public final class Completions {
    public static final Object NONE = new Object();
}
