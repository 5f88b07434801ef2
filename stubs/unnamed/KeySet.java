package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/** Stands in for Guava's multimap key set view: the backing map's keys, read only. */
public class KeySet extends AbstractSet {
    public final AbstractMultimap multimap;
    public final Map map;

    public KeySet(AbstractMultimap multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return Collections.unmodifiableSet(map.keySet()).iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
