// Stands in for the encoders library's throw helper under the name UnsupportedEncoder2 calls.
package unnamed;

public final class EncoderErrors {
    public static RuntimeException unsupported(Object value) {
        return Errors.unsupported(value);
    }
}
