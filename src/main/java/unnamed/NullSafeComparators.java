/*
 * Null-tolerant comparison in which null sorts before any value and two nulls compare equal.
 */
package unnamed;

public abstract class NullSafeComparators {
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == null) {
            return b == null ? 0 : -1;
        } else {
            return b == null ? 1 : a.compareTo(b);
        }
    }
}
