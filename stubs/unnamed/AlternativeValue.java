package unnamed;

/** Stands in for the second case of a library's two-case value. */
public final class AlternativeValue {
}
