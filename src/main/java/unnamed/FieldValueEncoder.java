/*
 * Encoder singleton whose static initialiser registers five FieldTag property descriptors, tags 1,
 * 2, 4, 5 and 6, all with default visibility. encode never writes output and always throws
 * Errors.invalidValue for the given value.
 */
package unnamed;

public final class FieldValueEncoder implements Encoder {
    public final static FieldValueEncoder INSTANCE;
    
    static {
        // INSTANCE is created before the registrations, which run once, when the class is first
        // initialised.
        INSTANCE = new FieldValueEncoder();
        FieldDescriptors.register(FieldDescriptors.property(FieldTag.class, new EncoderConfig(1, Visibility.DEFAULT)));
        FieldDescriptors.register(FieldDescriptors.property(FieldTag.class, new EncoderConfig(2, Visibility.DEFAULT)));
        FieldDescriptors.register(FieldDescriptors.property(FieldTag.class, new EncoderConfig(4, Visibility.DEFAULT)));
        FieldDescriptors.register(FieldDescriptors.property(FieldTag.class, new EncoderConfig(5, Visibility.DEFAULT)));
        FieldDescriptors.register(FieldDescriptors.property(FieldTag.class, new EncoderConfig(6, Visibility.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object output) {
        throw Errors.invalidValue(value);
    }
}
