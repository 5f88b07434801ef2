package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** Stands in for Guava's immutable list (copyOf and the shared empty iterator). */
public abstract class FrozenList extends AbstractList {
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator();

    public static FrozenList copyOf(Collection collection) {
        return collection.isEmpty() ? FrozenArrayList.EMPTY : new FrozenArrayList(collection.toArray());
    }
}
