package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Stands in for Guava's ImmutableList iterator: walks an immutable list by index, both ways, and refuses set and add. */
public final class ImmutableType extends TypedIterator implements ListIterator {
    public final ImmutableListBase list;
    public final int size;
    public int position;

    public ImmutableType(ImmutableListBase list, int position) {
        this.list = list;
        // The shared empty iterator can be made before ImmutableList.EMPTY exists.
        this.size = list == null ? 0 : list.size();
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
