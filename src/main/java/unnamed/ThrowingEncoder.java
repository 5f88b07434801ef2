/*
 * Provides a singleton encoder whose encode always throws the error built by Errors.unsupported
 * for its first argument. Class initialization also builds and describes three EncoderConfig
 * properties on EncoderTarget, numbered 1 to 3, and discards the results.
 */
package unnamed;

public final class ThrowingEncoder implements ValueEncoder {
    public static final ThrowingEncoder INSTANCE;

    static {
        ThrowingEncoder throwingEncoder = new ThrowingEncoder();
        INSTANCE = throwingEncoder;
        Class<EncoderTarget> cls = EncoderTarget.class;
        Visibility visibility = Visibility.DEFAULT;
        ResultUtils.describe(ResultUtils.withProperty(cls, new EncoderConfig(1, visibility)));
        ResultUtils.describe(ResultUtils.withProperty(cls, new EncoderConfig(2, visibility)));
        ResultUtils.describe(ResultUtils.withProperty(cls, new EncoderConfig(3, visibility)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
