package unnamed;

/** Stands in for a library's default values object. */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();
}
