package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for kotlin's mapOf over pairs. */
public final class JsonUtil {
    public static Map mapOf(ValuePair[] pairs) {
        Map map = new LinkedHashMap();
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
