package unnamed;

/** Stands in for Firebase components' Provider. */
public interface Provider {
    Object get();
}
