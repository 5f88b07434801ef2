/*
 * Delegates the size lookup to CollectionUtils.
 */
package unnamed;

/** Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault. */
public final class IterableSizes {
    public static int sizeOf(Iterable items) {
        return CollectionUtils.sizeOrDefault(items);
    }
}
