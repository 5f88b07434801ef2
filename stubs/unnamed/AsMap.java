package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Stands in for Guava's multimap asMap view: the backing map of key to value collection, read only. */
public class AsMap extends AbstractMap {
    public final AbstractMultimap multimap;
    public final Map submap;

    public AsMap(AbstractMultimap multimap, Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    @Override
    public Object get(Object key) {
        return submap.get(key);
    }

    @Override
    public Set entrySet() {
        return Collections.unmodifiableMap(submap).entrySet();
    }
}
