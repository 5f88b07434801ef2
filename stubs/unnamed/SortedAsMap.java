package unnamed;

import java.util.SortedMap;

/** Stands in for Guava's multimap asMap view over a sorted backing map. */
public class SortedAsMap extends AsMap {
    public SortedAsMap(AbstractMultimap multimap, SortedMap submap) {
        super(multimap, submap);
    }
}
