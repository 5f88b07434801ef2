package unnamed;

/** Stands in for kotlin's Function2. */
public interface Function2 {
    Object invoke(Object first, Object second);
}
