/*
 * Builds insertion-ordered maps from pairs; empty input stays mutable here, unlike Kotlin's shared
 * empty map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for kotlin.collections.MapsKt: mapCapacity, mapOf and toMap over pairs. */
public final class MapsKt {
    public static int mapCapacity(int size) {
        return MapCapacity.forSize(size);
    }

    public static Map mapOf(ValuePair[] pairs) {
        Map map = new LinkedHashMap(mapCapacity(pairs.length));
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map toMap(Iterable pairs) {
        Map map = new LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((ValuePair) pair).first, ((ValuePair) pair).second);
        }
        return map;
    }
}
