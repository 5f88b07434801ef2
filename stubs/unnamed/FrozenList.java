package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** Stands in for Guava's ImmutableList. */
public final class FrozenList extends AbstractList {
    public final List items;

    public FrozenList(List items) {
        this.items = new ArrayList(items);
    }

    public Object get(int i) {
        return items.get(i);
    }

    public int size() {
        return items.size();
    }
}
