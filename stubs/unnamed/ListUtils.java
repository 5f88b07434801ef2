package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stands in for a list-copy helper: a List is copied, anything else gives an empty list. */
public final class ListUtils {
    public static List copyList(Object items) {
        return items instanceof List ? new ArrayList((List) items) : Collections.emptyList();
    }
}
