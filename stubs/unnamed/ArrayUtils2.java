// Stands in for kotlin's ArraysKt helpers: contains on an int array, toSet on an array.
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ArrayUtils2 {
    public static boolean contains(int value, int[] values) {
        for (int v : values) {
            if (v == value) return true;
        }
        return false;
    }

    public static Set toSet(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }
}
