package unnamed;

/** Stands in for a library's lookup key. */
public class Payload {
}
