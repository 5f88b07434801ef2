package unnamed;

/** Stands in for a library's value mapping function. */
public interface ValueMapper {
    Object apply(Object obj);
}
