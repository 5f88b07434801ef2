package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stands in for kotlin.collections.ArraysKt.toList. */
public final class o7 {
    public static List l(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }
}
