// Stands in for Play services' Preconditions.checkNotNull.
package unnamed;

public final class NullChecks {
    public static Object require(Object value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
