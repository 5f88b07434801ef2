/*
 * Registers eleven encoder configurations for EncodedEvent, numbered 1 to 11 with the default
 * policy, with EncoderRegistry when the class is initialized, and exposes one shared instance. Its
 * own encode never produces output and throws for any value, so the class matters only for the
 * registrations it triggers.
 */
package unnamed;

public final class ExtendedEncoderRegistry implements Encoder {
    public static final ExtendedEncoderRegistry INSTANCE = new ExtendedEncoderRegistry();

    static {
        // These calls run once, when the class is first initialized after INSTANCE is assigned, so
        // touching INSTANCE is enough to register all eleven.
        EncoderRegistry.register(EncoderRegistry.encoderConfig(EncodedEvent.class, new EncoderConfig(1, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderConfig(EncodedEvent.class, new EncoderConfig(2, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderConfig(EncodedEvent.class, new EncoderConfig(3, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderConfig(EncodedEvent.class, new EncoderConfig(4, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderConfig(EncodedEvent.class, new EncoderConfig(5, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderConfig(EncodedEvent.class, new EncoderConfig(6, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderConfig(EncodedEvent.class, new EncoderConfig(7, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderConfig(EncodedEvent.class, new EncoderConfig(8, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderConfig(EncodedEvent.class, new EncoderConfig(9, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderConfig(EncodedEvent.class, new EncoderConfig(10, EncodingPolicy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderConfig(EncodedEvent.class, new EncoderConfig(11, EncodingPolicy.DEFAULT)));
    }

    /**
     * Throws the error built by Errors.unsupported for the value; context is not used.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unsupported(value);
    }
}
