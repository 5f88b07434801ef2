/*
 * Sizes a hash map for a count.
 */
package unnamed;

/** Stands in for kotlin.collections.MapsKt.mapCapacity. */
public final class MapCapacity {
    public static int forSize(int size) {
        if (size < 0) {
            return size;
        }
        if (size < 3) {
            return size + 1;
        }
        return size < 1073741824 ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
