/*
 * Singleton ObjectEncoder whose class initializer registers two Response field descriptors, built
 * from ResponseEncoder configs 1 and 2 with default mode, in that order; encode throws for any
 * value.
 */
package unnamed;

public final class ResponseRegistrar implements ObjectEncoder {

    public static final ResponseRegistrar INSTANCE = new ResponseRegistrar();

    static {
        GridBagConstraintUtils.register(GridBagConstraintUtils.responseFieldOf(Response.class, new ResponseEncoder(1, ResponseMode.DEFAULT)));
        GridBagConstraintUtils.register(GridBagConstraintUtils.responseFieldOf(Response.class, new ResponseEncoder(2, ResponseMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        throw Errors.unexpectedValue(value);
    }
}
