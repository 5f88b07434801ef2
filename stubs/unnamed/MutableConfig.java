// Stands in for CameraX's mutable options bundle.
package unnamed;

import java.util.LinkedHashMap;

public final class MutableConfig {
    public final LinkedHashMap options = new LinkedHashMap();

    public static MutableConfig create() {
        return new MutableConfig();
    }
}
