package unnamed;

import java.util.Collection;

/** Stands in for kotlin's collection helpers. */
public final class CollectionUtils {
    /** The size of a collection, or 10 for another iterable. */
    public static int capacityFor(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
