/*
 * Registers two encoder configurations for EncodedEvent, numbered 1 and 2 with the default policy,
 * when the class is initialized; encode throws for every value.
 */
package unnamed;

public final class SimpleEncoderRegistry implements Encoder {
    public static final SimpleEncoderRegistry INSTANCE = new SimpleEncoderRegistry();

    static {
        EncoderRegistry.register(EncoderRegistry.encoderConfig(EncodedEvent.class, new EncoderConfig(1, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderConfig(EncodedEvent.class, new EncoderConfig(2, EncodingPolicy.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unsupported(value);
    }
}
