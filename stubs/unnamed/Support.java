// Stands in for the encoders library's throw helper under the name ConfigEncoder calls.
package unnamed;

public final class Support {
    public static String concat(String a, Object b, String c, String d) {
        return a + b + c + d;
    }

    public static RuntimeException noEncoderFor(Object value) {
        return Errors.unsupported(value);
    }
}
