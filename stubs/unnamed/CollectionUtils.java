package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Stands in for kotlin's collectionSizeOrDefault: a collection's size, or 10 for another iterable. */
public final class CollectionUtils {
    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    public static int capacityFor(Iterable items) {
        return sizeOrDefault(items);
    }

    public static int initialCapacity(Iterable items) {
        return sizeOrDefault(items);
    }

    /** kotlin's listOf(element): a one-element list. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
