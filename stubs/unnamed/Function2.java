package unnamed;

/** Stands in for kotlin's Function2. */
public interface Function2 {
    Object f(Object first, Object second);
}
