package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stands in for kotlin's collection and array helpers that compiled code calls: listOf, asList, indices. */
public abstract class ArrayUtils {
    public static List listOfOne(Object value) {
        return Collections.singletonList(value);
    }

    public static List wrap(Object value) {
        return Collections.singletonList(value);
    }

    public static List singleton(Object value) {
        return Collections.singletonList(value);
    }

    public static List listOf(Object... items) {
        return Arrays.asList(items);
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    public static IndexRange indices(List items) {
        return new IndexRange(0, items.size() - 1);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void indexOverflow() {
        throwIndexOverflow();
    }
}
