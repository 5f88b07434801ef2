package unnamed;

/** Stands in for Guava's Supplier. */
public interface ValueSupplier {
    Object get();
}
