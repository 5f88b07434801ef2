package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for protobuf's MapFieldLite: a map that can be frozen. */
public final class MergedMap extends LinkedHashMap {
    public boolean mutable = true;

    public MergedMap() {
    }

    public MergedMap(Map map) {
        super(map);
    }

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
