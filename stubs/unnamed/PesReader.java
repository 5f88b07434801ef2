package unnamed;

/** Stands in for the media engine's PES reader: c its state, j the payload size, a its elementary stream reader. */
public abstract class PesReader implements TsPayloadReader {
    public int c;
    public int j;
    public Object a;

    /** Whether an empty packet may be fed to end the stream. */
    public abstract boolean e();
}
