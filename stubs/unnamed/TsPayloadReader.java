package unnamed;

/** Stands in for the media engine's transport stream payload reader: seek, and consume takes one packet's payload. */
public interface TsPayloadReader {
    void seek();

    void consume(int flags, ParsableByteArray data);
}
