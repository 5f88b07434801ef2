package unnamed;

/** Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault. */
public final class gw {
    public static int j(Iterable items) {
        return CollectionUtils.sizeOrDefault(items);
    }
}
