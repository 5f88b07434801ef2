// Stands in for the media engine's immutable list of track groups.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class o21 extends ArrayList<Object> {
    public o21(Object... items) {
        super(Arrays.asList(items));
    }
}
