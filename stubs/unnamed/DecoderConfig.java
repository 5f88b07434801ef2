package unnamed;

/** Stands in for a library's shared configuration constant; tag is its value. */
public final class DecoderConfig {
    public final int tag;

    public DecoderConfig(int tag) {
        this.tag = tag;
    }
}
