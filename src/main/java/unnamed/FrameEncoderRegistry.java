/*
 * Registers three response encoders for Response, numbered 3, 4 and 5 with the default mode, when
 * the class is first initialized; encode throws for every value, so only the registration has an
 * effect.
 */
package unnamed;

public final class FrameEncoderRegistry implements Encoder {
    public static final FrameEncoderRegistry INSTANCE = new FrameEncoderRegistry();

    static {
        EncoderRegistry.register(EncoderRegistry.responseEncoder(Response.class, new ResponseEncoder(3, ResponseMode.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.responseEncoder(Response.class, new ResponseEncoder(4, ResponseMode.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.responseEncoder(Response.class, new ResponseEncoder(5, ResponseMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unsupported(value);
    }
}
