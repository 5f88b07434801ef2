package unnamed;

/** Stands in for kotlin's Function2. */
public interface gs0 {
    Object f(Object first, Object second);
}
