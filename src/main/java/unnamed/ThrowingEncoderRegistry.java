/*
 * Encoder singleton whose encode always throws, raising the exception Errors.exceptionFor builds
 * from the value. Its static initializer builds four single-entry maps tying EncoderTarget to
 * configs numbered 1 to 4 with default visibility.
 */
package unnamed;

public final class ThrowingEncoderRegistry implements Encoder {
    public static final ThrowingEncoderRegistry INSTANCE = new ThrowingEncoderRegistry();

    static {
        Visibility visibility = Visibility.DEFAULT;
        ResultUtils.mapOf(ResultUtils.pairOf(
                EncoderTarget.class,
                new EncoderConfig(1, visibility)
        ));

        visibility = Visibility.DEFAULT;
        ResultUtils.mapOf(ResultUtils.pairOf(
                EncoderTarget.class,
                new EncoderConfig(2, visibility)
        ));

        visibility = Visibility.DEFAULT;
        ResultUtils.mapOf(ResultUtils.pairOf(
                EncoderTarget.class,
                new EncoderConfig(3, visibility)
        ));

        visibility = Visibility.DEFAULT;
        ResultUtils.mapOf(ResultUtils.pairOf(
                EncoderTarget.class,
                new EncoderConfig(4, visibility)
        ));
    }

    @Override
    public void encode(Object value, Object context) {
        // No input is ever encoded; callers must expect every call to end in an exception.
        throw Errors.exceptionFor(value);
    }
}
