// Stands in for CameraX's read-only options bundle.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutableConfig {
    public final Map options;

    ImmutableConfig(Map options) {
        this.options = options;
    }

    public static ImmutableConfig copyOf(MutableConfig config) {
        // Insertion order here; CameraX sorts options by id.
        return new ImmutableConfig(Collections.unmodifiableMap(new LinkedHashMap(config.options)));
    }
}
