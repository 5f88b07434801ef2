/*
 * Singleton Encoder whose encode always throws Errors.unsupported(value); class loading pairs
 * EncoderTarget with an EncoderConfig.
 */
package unnamed;

public final class DataEncoder implements Encoder {
    public static final DataEncoder INSTANCE = new DataEncoder();

    static {
        ResultUtils.wrap(ResultUtils.pairOf(EncoderTarget.class, new EncoderConfig(1, Visibility.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unsupported(value);
    }
}
