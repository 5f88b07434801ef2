// Stands in for kotlin's ArraysKt helpers: contains on an int array, toSet and toList on an array.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ArraysKt {
    public static boolean contains(int value, int[] values) {
        for (int v : values) {
            if (v == value) return true;
        }
        return false;
    }

    public static Set toSet(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }

    /** toList. */
    public static List toList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }
}
