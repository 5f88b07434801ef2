/*
 * Registers four encoder configurations for EncodedEvent, numbered 1 to 4 with the default policy,
 * once at class initialization, which the first access to INSTANCE triggers. Its encode throws the
 * Errors.unsupported error for every value and ignores context.
 */
package unnamed;

public final class ShortEncoderRegistry implements Encoder {
    public static final ShortEncoderRegistry INSTANCE = new ShortEncoderRegistry();

    static {
        EncoderRegistry.register(EncoderRegistry.encoderConfig(EncodedEvent.class, new EncoderConfig(1, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderConfig(EncodedEvent.class, new EncoderConfig(2, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderConfig(EncodedEvent.class, new EncoderConfig(3, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderConfig(EncodedEvent.class, new EncoderConfig(4, EncodingPolicy.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unsupported(value);
    }
}
