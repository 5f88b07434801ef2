package unnamed;

import java.util.NavigableMap;

/** Stands in for Guava's multimap asMap view over a navigable backing map. */
public class NavigableAsMap extends SortedAsMap {
    public NavigableAsMap(AbstractMultimap multimap, NavigableMap submap) {
        super(multimap, submap);
    }
}
