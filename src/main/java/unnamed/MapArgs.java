package unnamed;

import java.util.Map;

public final class MapArgs {
    /** True only for a Boolean true under key. */
    public static boolean getBoolean(String key, Map args) {
        return Boolean.TRUE.equals(args.get(key));
    }
}
