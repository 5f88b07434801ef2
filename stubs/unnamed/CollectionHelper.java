// Stands in for kotlin's collectionSizeOrDefault(10).
package unnamed;

public final class CollectionHelper {
    public static int capacityOf(Iterable items) {
        return CollectionUtils.capacityFor(items);
    }
}
