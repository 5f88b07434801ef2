package unnamed;

import java.util.Collections;
import java.util.List;

/** Stands in for kotlin.collections.EmptyList. */
public final class EmptyList {
    public static final List INSTANCE = Collections.emptyList();
}
