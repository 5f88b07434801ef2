package unnamed;

import java.util.Iterator;

/** Stands in for kotlin's TransformingSequence iterator: maps each element of the source as it is taken. */
public final class TransformingIterator implements Iterator {
    public final TransformingIterable sequence;
    public final Iterator iterator;

    public TransformingIterator(TransformingIterable sequence) {
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return sequence.transform.invoke(iterator.next());
    }
}
