package unnamed;

import java.util.Iterator;

/** Stands in for Guava's UnmodifiableIterator: an iterator that refuses remove. */
public abstract class TypedIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
