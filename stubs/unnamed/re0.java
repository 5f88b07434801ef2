package unnamed;

import java.util.Collections;
import java.util.List;

/** Stands in for kotlin.collections.EmptyList. */
public final class re0 {
    public static final List X = Collections.emptyList();
}
