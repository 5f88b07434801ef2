package unnamed;

/** Stands in for a one-argument function. */
public interface VoidMapper {
    Object apply(Object value);
}
