package unnamed;

/** Stands in for kotlin's read-only AbstractList as its iterator walks it: a size and elements by index. */
public interface IndexedCollection {
    int size();

    Object get(int index);
}
