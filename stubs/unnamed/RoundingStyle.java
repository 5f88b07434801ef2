package unnamed;

/** Stands in for a Kotlin companion object that the option code touches. */
public final class RoundingStyle {
    public static final RoundingStyle INSTANCE = new RoundingStyle();
}
