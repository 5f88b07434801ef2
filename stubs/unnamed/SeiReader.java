package unnamed;

/** Stands in for the media engine's SEI reader: c holds its caption outputs. */
public final class SeiReader {
    public final Object[] c;

    public SeiReader(Object[] outputs) {
        this.c = outputs;
    }
}
