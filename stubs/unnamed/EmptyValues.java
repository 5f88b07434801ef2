package unnamed;

/** Stands in for a Kotlin object passed as an empty default. */
public final class EmptyValues {
    public static final EmptyValues INSTANCE = new EmptyValues();
}
