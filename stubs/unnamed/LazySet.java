package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stands in for Firebase components' LazySet: providers queued until the values exist. */
public final class LazySet {
    public Set values;
    public final Set providers = new HashSet();
}
