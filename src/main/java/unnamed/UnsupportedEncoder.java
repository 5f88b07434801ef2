/*
 * Shared encoder whose encode always throws the error Errors.failureFor builds for the value.
 * Loading the class also builds two EncoderTarget descriptors, configured with 1 and 2.
 */
package unnamed;

public final class UnsupportedEncoder implements FieldEncoder {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    public UnsupportedEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.failureFor(value);
    }

    static {
        ResultUtils.buildDescriptor(ResultUtils.createDescriptor(EncoderTarget.class, new EncoderConfig(1, Visibility.DEFAULT)));
        ResultUtils.buildDescriptor(ResultUtils.createDescriptor(EncoderTarget.class, new EncoderConfig(2, Visibility.DEFAULT)));
    }
}
