package unnamed;

/** Stands in for Play services' API key. */
public class Key {
}
