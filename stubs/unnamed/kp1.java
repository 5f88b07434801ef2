package unnamed;

/** Stands in for the media engine's byte array reader under another name. */
public final class kp1 extends ParsableByteArray {
    public kp1(int limit) {
        super(limit);
    }
}
