package unnamed;

/** Stands in for Play services' account accessor. */
public class Client {
}
