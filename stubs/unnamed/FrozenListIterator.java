package unnamed;

/** Stands in for Guava's iterator over the empty immutable list. */
public final class FrozenListIterator {
}
