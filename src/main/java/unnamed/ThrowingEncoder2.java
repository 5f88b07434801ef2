/*
 * Singleton ValueEncoder whose encode always throws Errors.unexpectedValue for the given value.
 * Loading the class registers three EncoderTarget properties, numbered 1 to 3, each with default
 * visibility.
 */
package unnamed;

public final class ThrowingEncoder2 implements ValueEncoder {
    public static final ThrowingEncoder2 INSTANCE = new ThrowingEncoder2();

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
