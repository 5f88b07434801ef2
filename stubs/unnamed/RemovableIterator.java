package unnamed;

/** Stands in for kotlin's iterator marker interface. */
public interface RemovableIterator {
}
