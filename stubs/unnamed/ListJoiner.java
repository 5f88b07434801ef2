// Stands in for kotlin.collections list helpers (CollectionsKt).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListJoiner {
    /** A sorted copy, so lists holding the same values compare equal. */
    public static List normalize(List values) {
        ArrayList copy = new ArrayList(values);
        Collections.sort(copy);
        return copy;
    }
}
