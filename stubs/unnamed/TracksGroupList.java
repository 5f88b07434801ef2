// Stands in for the media engine's immutable list of track groups.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class TracksGroupList extends ArrayList<Object> {
    public TracksGroupList(Object... items) {
        super(Arrays.asList(items));
    }
}
