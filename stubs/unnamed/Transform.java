package unnamed;

/** Stands in for kotlin's Function1. */
public interface Transform {
    Object invoke(Object value);
}
