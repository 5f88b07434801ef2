package unnamed;

/** Stands in for the encoders library's throw helper under the name UnsupportedEncoder2 calls. */
public final class EncoderErrors {
    public static RuntimeException unsupported(Object value) {
        return Errors.unsupported(value);
    }
}
