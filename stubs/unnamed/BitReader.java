package unnamed;

/** Stands in for the media engine's byte array reader under another name; data is its array. */
public final class BitReader extends ParsableByteArray {
    public final byte[] data;

    public BitReader(int limit) {
        super(limit);
        this.data = a;
    }
}
