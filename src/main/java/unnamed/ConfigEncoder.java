package unnamed;

/**
 * Rejects every value: encode always throws the error from Support.noEncoderFor.
 */
public final class ConfigEncoder
implements ValueEncoder {

    /**
     * Shared stateless instance.
     */
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    // Builds the tag properties for fields 1 to 4; the results are not kept.
    static {
        Class<FieldTag> type1 = FieldTag.class;
        NumberEncoding encoding1 = NumberEncoding.DEFAULT;
        Helpers.unmodifiableCopy(Helpers.mapOf(type1, new FieldTagImpl(1, encoding1)));
        Class<FieldTag> type2 = FieldTag.class;
        NumberEncoding encoding2 = NumberEncoding.DEFAULT;
        Helpers.unmodifiableCopy(Helpers.mapOf(type2, new FieldTagImpl(2, encoding2)));
        Class<FieldTag> type3 = FieldTag.class;
        NumberEncoding encoding3 = NumberEncoding.DEFAULT;
        Helpers.unmodifiableCopy(Helpers.mapOf(type3, new FieldTagImpl(3, encoding3)));
        Class<FieldTag> type4 = FieldTag.class;
        NumberEncoding encoding4 = NumberEncoding.DEFAULT;
        Helpers.unmodifiableCopy(Helpers.mapOf(type4, new FieldTagImpl(4, encoding4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Support.noEncoderFor(value);
    }
}
