package unnamed;

import java.util.Iterator;

/** Stands in for kotlin.collections.IndexingIterable. */
public final class IndexedIterable implements Iterable {
    public final int kind;
    public final IteratorSupplier supplier;

    public IndexedIterable(int kind, IteratorSupplier supplier) {
        this.kind = kind;
        this.supplier = supplier;
    }

    public Iterator iterator() {
        return new IndexingIterator(supplier.invoke());
    }
}
