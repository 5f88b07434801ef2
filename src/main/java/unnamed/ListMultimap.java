/*
 * A multimap whose keys live in a caller-supplied backing map that must start empty, and whose
 * value collections are lists produced by factory. The asMap and key-set factories pick a
 * navigable, sorted or plain view to match the backing map's type. totalSize counts entries across
 * all lists.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class ListMultimap extends AbstractMultimap implements Serializable {

    public final transient Map map;
    public transient int totalSize;
    public transient ArrayListSupplier factory;

    public ListMultimap(Map map) {
        super(0);
        // A non-empty map is rejected, so that totalSize, starting at 0, matches the contents.
        Checks.checkState(map.isEmpty());
        this.map = map;
    }

    @Override
    public final Map createAsMap() {
        final Map _map = this.map;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap.
        // Testing in this order lets the richer view win.
        return (_map instanceof NavigableMap)
                ? new NavigableAsMap(this, (NavigableMap)_map)
                : (_map instanceof SortedMap)
                        ? new SortedAsMap(this, (SortedMap)_map)
                        : new AsMap(this, _map);
    }

    @Override
    public final Set createKeySet() {
        final Map _map = this.map;
        return (_map instanceof NavigableMap)
                ? new NavigableKeySet(this, (NavigableMap)_map)
                : (_map instanceof SortedMap)
                        ? new SortedKeySet(this, (SortedMap)_map)
                        : new KeySet(this, _map);
    }

    public final void clear() {
        final Map _map = this.map;
        // Each value list is emptied before the map is cleared, so any reference to one of those
        // lists also sees it empty. totalSize is then reset to 0.
        for (Collection collection : (Collection<Collection>) _map.values()) {
            collection.clear();
        }
        _map.clear();
        totalSize = 0;
    }

    /**
     * The constructor does not set factory, so it must be assigned before the first collection is
     * created.
     */
    public final Collection createCollection() {
        return (List)factory.get();
    }
}
