package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stands in for kotlin's collection helpers that compiled code calls. */
public abstract class ArrayUtils {
    public static List listOfOne(Object value) {
        return Collections.singletonList(value);
    }

    public static List listOf(Object[] values) {
        return new ArrayList(Arrays.asList(values));
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
