/*
 * A singleton whose encode always throws Errors.unsupported. Its static initializer registers six
 * Response entries in EncoderRegistry, using ResponseEncoder variants 1 to 6 with default number
 * encoding.
 */
package unnamed;

public final class DefaultEncoders implements Encoder {

    @Override
    public final void encode(Object value, Object encoder) {
        throw Errors.unsupported(value);
    }

    public static final DefaultEncoders INSTANCE = new DefaultEncoders();

    static {
        // Runs once per class initialization. INSTANCE is already assigned by then, because static
        // initializers run in textual order.
        EncoderRegistry.register(EncoderRegistry.encoderEntry(Response.class, new ResponseEncoder(1, NumberEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderEntry(Response.class, new ResponseEncoder(2, NumberEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderEntry(Response.class, new ResponseEncoder(3, NumberEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderEntry(Response.class, new ResponseEncoder(4, NumberEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderEntry(Response.class, new ResponseEncoder(5, NumberEncoding.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.encoderEntry(Response.class, new ResponseEncoder(6, NumberEncoding.DEFAULT)));
    }
}
