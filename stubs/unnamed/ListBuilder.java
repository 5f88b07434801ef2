package unnamed;

import java.util.ArrayList;

/** Stands in for Guava's ImmutableList.Builder. */
public final class ListBuilder {
    public final ArrayList items;

    public ListBuilder(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public FrozenList build() {
        return new FrozenList(items);
    }
}
