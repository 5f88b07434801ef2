/*
 * A singleton whose encode always throws Errors.unsupported. Its static initializer registers
 * three EncoderTarget config entries, EncoderConfig variants 1 to 3 with ConfigEncoding.DEFAULT,
 * in EncoderRegistry.
 */
package unnamed;

public final class ExtraEncoders implements Encoder {

    @Override
    public final void encode(Object value, Object encoder) {
        throw Errors.unsupported(value);
    }

    public static final ExtraEncoders INSTANCE = new ExtraEncoders();

    static {
        EncoderRegistry.register(EncoderRegistry.configEntry(EncoderTarget.class, new EncoderConfig(1, ConfigEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.configEntry(EncoderTarget.class, new EncoderConfig(2, ConfigEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.configEntry(EncoderTarget.class, new EncoderConfig(3, ConfigEncoding.DEFAULT)));
    }
}
