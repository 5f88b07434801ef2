package unnamed;

/** Stands in for the media engine's shader program error listener. */
public interface EventListener {
}
