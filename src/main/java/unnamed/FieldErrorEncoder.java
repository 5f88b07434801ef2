/*
 * Encoder singleton whose class initialiser registers two FieldTag property descriptors, tags 1
 * and 2. Its encode method accepts no value and always throws the error built by
 * Errors.invalidValue.
 */
package unnamed;

public final class FieldErrorEncoder implements Encoder {
    public final static FieldErrorEncoder INSTANCE;
    
    static {
        INSTANCE = new FieldErrorEncoder();
        FieldDescriptors.register(FieldDescriptors.property(FieldTag.class, new EncoderConfig(1, Visibility.DEFAULT)));
        FieldDescriptors.register(FieldDescriptors.property(FieldTag.class, new EncoderConfig(2, Visibility.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object output) {
        throw Errors.invalidValue(value);
    }
}
