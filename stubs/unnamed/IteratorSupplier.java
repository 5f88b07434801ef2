package unnamed;

import java.util.Iterator;

/** Stands in for a Kotlin lambda giving an iterator. Kind 9: the iterator of the given list. */
public final class IteratorSupplier {
    public final int kind;
    public final Object source;

    public IteratorSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public Iterator invoke() {
        return ((Iterable) source).iterator();
    }
}
