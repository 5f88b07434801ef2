package unnamed;

/** Stands in for the media engine's PES reader: its state, the payload size and its elementary stream reader. */
public abstract class PesReader implements TsPayloadReader {
    public int state;
    public int payloadSize;
    public Object reader;

    /** Whether an empty packet may be fed to end the stream. */
    public abstract boolean canConsumeSynthesizedEmptyPusi();
}
