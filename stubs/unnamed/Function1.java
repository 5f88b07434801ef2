package unnamed;

/** Stands in for kotlin's Function1. */
public interface Function1 {
    Object invoke(Object argument);
}
