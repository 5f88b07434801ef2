// Stands in for kotlin's list builder and the list it builds (buildList).
package unnamed;

import java.util.ArrayList;

public final class FixedList extends ArrayList<Object> {
}
