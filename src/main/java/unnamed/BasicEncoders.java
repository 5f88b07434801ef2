/*
 * A singleton whose encode always throws Errors.unsupported. Its static initializer registers
 * three Response entries in EncoderRegistry, using ResponseEncoder variants 1 to 3 with default
 * number encoding.
 */
package unnamed;

public final class BasicEncoders implements Encoder {

    @Override
    public final void encode(Object value, Object encoder) {
        throw Errors.unsupported(value);
    }

    public static final BasicEncoders INSTANCE = new BasicEncoders();

    static {
        // Runs once, when the class is first initialized, for example on first access to INSTANCE.
        EncoderRegistry.register(EncoderRegistry.encoderEntry(Response.class, new ResponseEncoder(1, NumberEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderEntry(Response.class, new ResponseEncoder(2, NumberEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderEntry(Response.class, new ResponseEncoder(3, NumberEncoding.DEFAULT)));
    }
}
