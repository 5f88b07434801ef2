package unnamed;

/** Stands in for the media engine's shader program failure. */
public class SinkException extends Exception {
}
