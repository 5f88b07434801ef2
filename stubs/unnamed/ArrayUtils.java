package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stands in for kotlin.collections.CollectionsKt/ArraysKt: listOf, asList, indices. */
public final class ArrayUtils {
    public static List listOf(Object... items) {
        return Arrays.asList(items);
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    public static IndexRange indices(List items) {
        return new IndexRange(0, items.size() - 1);
    }

    public static void indexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
