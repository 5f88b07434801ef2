package unnamed;

/** Stands in for a service the ServiceCoordinator is built with; it reads none of it. */
public class Factory {
}
