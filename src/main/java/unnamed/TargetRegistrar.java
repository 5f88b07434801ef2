/*
 * Singleton ObjectEncoder whose class initializer registers four EncoderTarget field descriptors,
 * in order, built from EncoderConfig values 1 to 4 with default visibility. Its encode method does
 * not encode; it throws for every value it receives.
 */
package unnamed;

public final class TargetRegistrar implements ObjectEncoder {

    public static final TargetRegistrar INSTANCE = new TargetRegistrar();

    static {
        GridBagConstraintUtils.register(GridBagConstraintUtils.fieldOf(EncoderTarget.class, new EncoderConfig(1, Visibility.DEFAULT)));
        GridBagConstraintUtils.register(GridBagConstraintUtils.fieldOf(EncoderTarget.class, new EncoderConfig(2, Visibility.DEFAULT)));
        GridBagConstraintUtils.register(GridBagConstraintUtils.fieldOf(EncoderTarget.class, new EncoderConfig(3, Visibility.DEFAULT)));
        GridBagConstraintUtils.register(GridBagConstraintUtils.fieldOf(EncoderTarget.class, new EncoderConfig(4, Visibility.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        throw Errors.unexpectedValue(value);
    }
}
