/*
 * Singleton encoder that rejects every value: `encode` always throws the error built by
 * `EncoderErrors.unsupported`. Loading the class builds four EncoderTarget property descriptors,
 * with configs 1 to 4.
 */
package unnamed;

public final class UnsupportedEncoder2 implements ValueEncoder {
    public static final UnsupportedEncoder2 INSTANCE = new UnsupportedEncoder2();

    static {
        ResultUtils.build(ResultUtils.propertyOf(EncoderTarget.class, new EncoderConfig(1, Visibility.DEFAULT)));
        ResultUtils.build(ResultUtils.propertyOf(EncoderTarget.class, new EncoderConfig(2, Visibility.DEFAULT)));
        ResultUtils.build(ResultUtils.propertyOf(EncoderTarget.class, new EncoderConfig(3, Visibility.DEFAULT)));
        ResultUtils.build(ResultUtils.propertyOf(EncoderTarget.class, new EncoderConfig(4, Visibility.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        throw EncoderErrors.unsupported(obj);
    }
}
