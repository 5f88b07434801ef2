package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Stands in for Guava's map-based multimap base: put and get over ListMultimap's backing map, and the cached map and key views. */
public abstract class AbstractMultimap {
    public final int kind;
    public transient Map asMap;
    public transient Set keySet;

    public AbstractMultimap(int kind) {
        this.kind = kind;
    }

    public abstract Map createAsMap();

    public abstract Set createKeySet();

    public abstract Collection createCollection();

    public Map asMap() {
        if (asMap == null) {
            asMap = createAsMap();
        }
        return asMap;
    }

    public Set keySet() {
        if (keySet == null) {
            keySet = createKeySet();
        }
        return keySet;
    }

    public boolean put(Object key, Object value) {
        ListMultimap self = (ListMultimap) this;
        Collection values = (Collection) self.map.get(key);
        if (values == null) {
            values = createCollection();
            self.map.put(key, values);
        }
        if (!values.add(value)) {
            return false;
        }
        self.totalSize++;
        return true;
    }

    public Collection get(Object key) {
        Collection values = (Collection) ((ListMultimap) this).map.get(key);
        // Absent keys give an empty list, present ones a read-only view; Guava gives a writable
        // view that adds the key once filled.
        return values == null ? Collections.emptyList() : Collections.unmodifiableCollection(values);
    }

    public int size() {
        return ((ListMultimap) this).totalSize;
    }
}
