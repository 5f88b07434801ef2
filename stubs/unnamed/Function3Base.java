package unnamed;

/** Stands in for kotlin's Function marker interface. */
public interface Function3Base {
}
