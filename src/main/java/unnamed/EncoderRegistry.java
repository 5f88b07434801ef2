/*
 * Holds a shared singleton Encoder that rejects every value, plus static helpers that hand
 * descriptor work to FieldDescriptors. Loading the class runs a static block that builds three
 * EncoderTarget configurations, numbered 1 to 3 with DEFAULT visibility, and passes each one
 * through ResultUtils.annotate and then ResultUtils.seal. The four two-argument helpers all make
 * the same FieldDescriptors.property call, so they return alike for the same arguments.
 */
package unnamed;

public final class EncoderRegistry implements Encoder {

    public static final EncoderRegistry INSTANCE = new EncoderRegistry();

    static {
        ResultUtils.seal(ResultUtils.annotate(EncoderTarget.class, new EncoderConfig(1, Visibility.DEFAULT)));

        ResultUtils.seal(ResultUtils.annotate(EncoderTarget.class, new EncoderConfig(2, Visibility.DEFAULT)));

        ResultUtils.seal(ResultUtils.annotate(EncoderTarget.class, new EncoderConfig(3, Visibility.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object output) {
        // Every call throws, whatever the value, and output is never touched.
        throw Errors.unsupported(value);
    }

    // The field descriptor step as the encoders in this family call it.
    public static java.util.Map register(java.util.Map properties) {
        return FieldDescriptors.register(properties);
    }

    public static java.util.Map encoderEntry(Class annotationType, Object annotation) {
        return FieldDescriptors.property(annotationType, annotation);
    }

    public static java.util.Map encoderConfig(Class annotationType, Object annotation) {
        return FieldDescriptors.property(annotationType, annotation);
    }

    public static java.util.Map configEntry(Class annotationType, Object annotation) {
        return FieldDescriptors.property(annotationType, annotation);
    }

    public static java.util.Map responseEncoder(Class annotationType, Object annotation) {
        return FieldDescriptors.property(annotationType, annotation);
    }
}
