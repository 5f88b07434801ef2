package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for a plugin's host-API setUp on a messenger. The plugin's channel and calls are not in
 * this project, so it records which API serves which messenger (null clears it).
 */
public final class ChannelRegistryHolder {
    public static final Map<BinaryMessenger, Object> registered = new HashMap<>();

    public static void register(BinaryMessenger messenger, ActivityHolder api) {
        if (api == null) {
            registered.remove(messenger);
        } else {
            registered.put(messenger, api);
        }
    }
}
