package unnamed;

/** Stands in for the media engine's shader program output listener. */
public interface TimeoutHandler {
}
