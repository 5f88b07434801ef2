package unnamed;

/** Stands in for AndroidX sqlite's open helper. */
public interface Connection {
}
