package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/** Stands in for kotlin's collection helpers. */
public final class ListJoiner {
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
