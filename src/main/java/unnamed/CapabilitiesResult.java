/*
 * Turns the network capability flags into a map for the Dart side; LinkedHashMap keeps the six
 * keys in insertion order, and a null info gives all six as false.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CapabilitiesResult {
    /** The map sent to Dart; with no network every flag is false. */
    public static Map of(NetworkCapabilitiesInfo info) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("wifi", info != null && info.wifi);
        map.put("cellular", info != null && info.cellular);
        map.put("ethernet", info != null && info.ethernet);
        map.put("vpn", info != null && info.vpn);
        map.put("bluetooth", info != null && info.bluetooth);
        map.put("notMetered", info != null && info.notMetered);
        return map;
    }
}
