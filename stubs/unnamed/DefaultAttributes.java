package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stands in for a library's empty attribute map. */
public abstract class DefaultAttributes {
    public static final Map INSTANCE = Collections.emptyMap();
}
