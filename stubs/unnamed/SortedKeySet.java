package unnamed;

import java.util.SortedMap;

/** Stands in for Guava's multimap key set view over a sorted backing map. */
public class SortedKeySet extends KeySet {
    public SortedKeySet(AbstractMultimap multimap, SortedMap map) {
        super(multimap, map);
    }
}
