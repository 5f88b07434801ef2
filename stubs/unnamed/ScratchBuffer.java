package unnamed;

/** Stands in for the media engine's variable-length integer reader of the EBML reader. */
public final class ScratchBuffer {
}
