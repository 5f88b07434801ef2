package unnamed;

/** Stands in for dagger's Provider. */
public interface ValueProvider {
    Object get();
}
