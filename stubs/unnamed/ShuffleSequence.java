package unnamed;

/** Stands in for the media engine's shuffle order. */
public final class ShuffleSequence {
}
