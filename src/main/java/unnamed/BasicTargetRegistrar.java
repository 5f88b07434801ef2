/*
 * Singleton ObjectEncoder whose class initializer registers one EncoderTarget field descriptor,
 * built from EncoderConfig 1 with default visibility; encode throws for every value.
 */
package unnamed;

public final class BasicTargetRegistrar implements ObjectEncoder {

    public static final BasicTargetRegistrar INSTANCE = new BasicTargetRegistrar();

    static {
        GridBagConstraintUtils.register(GridBagConstraintUtils.fieldOf(EncoderTarget.class, new EncoderConfig(1, Visibility.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        throw Errors.unexpectedValue(value);
    }
}
