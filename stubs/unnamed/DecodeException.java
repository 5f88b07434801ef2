package unnamed;

/** Stands in for the media engine's audio processor failure. */
public class DecodeException extends Exception {
}
