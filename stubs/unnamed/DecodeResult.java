package unnamed;

/** Stands in for the media engine's audio format of a processor's input or output. */
public class DecodeResult {
}
