package unnamed;

/** Stands in for the media engine's transport stream payload reader: a seeks, b takes one packet's payload. */
public interface TsPayloadReader {
    void a();

    void b(int flags, ParsableByteArray data);
}
