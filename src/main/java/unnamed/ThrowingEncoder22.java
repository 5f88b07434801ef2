/*
 * Singleton ValueEncoder that rejects every value: encode always throws Errors.unexpectedValue.
 * Its class initialiser registers EncoderTarget properties 1, 2 and 3 with default visibility.
 */
package unnamed;

public final class ThrowingEncoder22 implements ValueEncoder {
    public static final ThrowingEncoder22 INSTANCE = new ThrowingEncoder22();

    static {
        ResultUtils.register(ResultUtils.propertyOf(EncoderTarget.class, new EncoderConfig(1, Visibility.DEFAULT)));
        ResultUtils.register(ResultUtils.propertyOf(EncoderTarget.class, new EncoderConfig(2, Visibility.DEFAULT)));
        ResultUtils.register(ResultUtils.propertyOf(EncoderTarget.class, new EncoderConfig(3, Visibility.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unexpectedValue(value);
    }
}
