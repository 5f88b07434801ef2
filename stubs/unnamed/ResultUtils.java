// Stands in for library helpers: string joins, and the encoders' field descriptor builder under the names its callers use.
package unnamed;

import java.util.Map;

public final class ResultUtils {
    public static StringBuilder concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String concat(StringBuilder builder, String second, String third) {
        return builder.append(second).append(third).toString();
    }

    public static Map pairOf(Class annotationType, Object annotation) {
        return FieldDescriptors.property(annotationType, annotation);
    }

    public static Map withProperty(Class annotationType, Object annotation) {
        return FieldDescriptors.property(annotationType, annotation);
    }

    public static Map propertyOf(Class annotationType, Object annotation) {
        return FieldDescriptors.property(annotationType, annotation);
    }

    public static Map createDescriptor(Class annotationType, Object annotation) {
        return FieldDescriptors.property(annotationType, annotation);
    }

    public static Map annotate(Class annotationType, Object annotation) {
        return FieldDescriptors.property(annotationType, annotation);
    }

    public static Map wrap(Map properties) {
        return FieldDescriptors.register(properties);
    }

    public static Map mapOf(Map properties) {
        return FieldDescriptors.register(properties);
    }

    public static Map describe(Map properties) {
        return FieldDescriptors.register(properties);
    }

    public static Map register(Map properties) {
        return FieldDescriptors.register(properties);
    }

    public static Map build(Map properties) {
        return FieldDescriptors.register(properties);
    }

    public static Map buildDescriptor(Map properties) {
        return FieldDescriptors.register(properties);
    }

    public static Map seal(Map properties) {
        return FieldDescriptors.register(properties);
    }

    /** Builds the format and hands it to the track output. */
    public static void applyFormat(TrackFormatBuilder builder, SampleOutput output) {
        output.format(new TrackFormat(builder));
    }

    /** kotlin.ResultKt.createFailure. */
    public static Object createFailure(Throwable exception) {
        return new kotlin.Result.Failure(exception);
    }

    public static Object failure(Throwable exception) {
        return createFailure(exception);
    }

    /** A data class hash step for a boolean field. */
    public static int mixBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
