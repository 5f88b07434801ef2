/*
 * Registers four response encoders for Response, numbered 1 to 4 with the default mode, once when
 * the class is first initialized, which accessing INSTANCE triggers. encode throws the error from
 * Errors.unsupported for every value, so the class serves only these registrations.
 */
package unnamed;

public final class ModelEncoderRegistry implements Encoder {
    public static final ModelEncoderRegistry INSTANCE = new ModelEncoderRegistry();

    static {
        EncoderRegistry.register(EncoderRegistry.responseEncoder(Response.class, new ResponseEncoder(1, ResponseMode.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.responseEncoder(Response.class, new ResponseEncoder(2, ResponseMode.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.responseEncoder(Response.class, new ResponseEncoder(3, ResponseMode.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.responseEncoder(Response.class, new ResponseEncoder(4, ResponseMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unsupported(value);
    }
}
