package unnamed;

import java.util.Iterator;

/** Stands in for kotlin.collections.IndexingIterator. */
public final class IndexingIterator implements Iterator {
    public final Object delegate;
    public int index;

    public IndexingIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    public boolean hasNext() {
        return ((Iterator) delegate).hasNext();
    }

    public Object next() {
        // Wraps past Int.MAX_VALUE; Kotlin throws ArithmeticException.
        return new IndexedEntry(index++, ((Iterator) delegate).next());
    }
}
