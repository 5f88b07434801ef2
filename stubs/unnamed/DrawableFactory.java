// Stands in for kotlin's lazy-value sentinel holder (UNINITIALIZED_VALUE).
package unnamed;

public final class DrawableFactory {
    /** Marks a lazy value that has not been computed yet. */
    public static final Object UNINITIALIZED = new Object();
}
