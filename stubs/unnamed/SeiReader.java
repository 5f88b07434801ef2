package unnamed;

/** Stands in for the media engine's SEI reader: outputs holds its caption outputs. */
public final class SeiReader {
    public final Object[] outputs;

    public SeiReader(Object[] outputs) {
        this.outputs = outputs;
    }
}
