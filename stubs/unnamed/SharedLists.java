package unnamed;

import java.util.Collections;
import java.util.List;

/** Stands in for a library's shared empty list. */
public final class SharedLists {
    public static final List EMPTY = Collections.emptyList();
}
