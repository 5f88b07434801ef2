package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for kotlin.collections.MapsKt: mapCapacity, mapOf and toMap over pairs. */
public final class lc1 {
    public static int b(int size) {
        return MapCapacity.forSize(size);
    }

    public static Map c(hp1[] pairs) {
        Map map = new LinkedHashMap(b(pairs.length));
        for (hp1 pair : pairs) {
            map.put(pair.X, pair.Y);
        }
        return map;
    }

    public static Map d(Iterable pairs) {
        Map map = new LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((hp1) pair).X, ((hp1) pair).Y);
        }
        return map;
    }
}
