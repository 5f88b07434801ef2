package unnamed;

/** Stands in for the media engine's SEI reader: c holds its caption outputs. */
public final class k82 {
    public final Object[] c;

    public k82(Object[] outputs) {
        this.c = outputs;
    }
}
