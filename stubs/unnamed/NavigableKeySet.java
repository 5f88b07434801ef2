package unnamed;

import java.util.NavigableMap;

/** Stands in for Guava's multimap key set view over a navigable backing map. */
public class NavigableKeySet extends SortedKeySet {
    public NavigableKeySet(AbstractMultimap multimap, NavigableMap map) {
        super(multimap, map);
    }
}
