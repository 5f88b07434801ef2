// Stands in for the camera library's capture metadata: values by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MetadataMap {
    public final Map values = new HashMap();
}
