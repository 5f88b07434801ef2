/*
 * Singleton ObjectEncoder whose class initializer registers one EncoderTarget field descriptor,
 * built from EncoderConfig 1 with default visibility; encode throws for any value.
 */
package unnamed;

public final class PartialTargetRegistrar implements ObjectEncoder {

    public static final PartialTargetRegistrar INSTANCE = new PartialTargetRegistrar();

    static {
        GridBagConstraintUtils.register(GridBagConstraintUtils.fieldOf(EncoderTarget.class, new EncoderConfig(1, Visibility.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        throw Errors.unexpectedValue(value);
    }
}
