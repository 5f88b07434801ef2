package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/** Stands in for Guava's ImmutableCollection: a read-only collection that refuses every mutator. */
public abstract class AbstractImmutableCollection extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract TypedIterator typedIterator();

    @Override
    public Iterator iterator() {
        return typedIterator();
    }

    public ImmutableListBase asList() {
        Object[] elements = toArray();
        return ImmutableListBase.fromArray(elements, elements.length);
    }

    /** Writes the elements from offset on and returns the next free index. */
    public int copyIntoArray(Object[] dst, int offset) {
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }

    /** True for a view over part of another collection's array. */
    public boolean sharesBackingArray() {
        return false;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
