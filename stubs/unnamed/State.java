package unnamed;

/** Stands in for Guava AbstractFuture's Listener list node. */
public class State {
}
