/*
 * A ValueEncoder whose encode never returns normally: each call throws the exception that
 * Support.noEncoderFor builds for the value, and the context is ignored.
 */
package unnamed;

public final class ConfigEncoder
implements ValueEncoder {

    /**
     * Shared instance; the class keeps no state, so one object serves every caller.
     */
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    // Builds the tag properties for fields 1 to 4; the results are not kept.
    static {
        Helpers.unmodifiableCopy(Helpers.mapOf(FieldTag.class, new FieldTagImpl(1, NumberEncoding.DEFAULT)));
        Helpers.unmodifiableCopy(Helpers.mapOf(FieldTag.class, new FieldTagImpl(2, NumberEncoding.DEFAULT)));
        Helpers.unmodifiableCopy(Helpers.mapOf(FieldTag.class, new FieldTagImpl(3, NumberEncoding.DEFAULT)));
        Helpers.unmodifiableCopy(Helpers.mapOf(FieldTag.class, new FieldTagImpl(4, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Support.noEncoderFor(value);
    }
}
