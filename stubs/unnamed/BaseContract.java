package unnamed;

/** Stands in for a library's base contract interface, which DerivedContract extends. */
public interface BaseContract {
}
