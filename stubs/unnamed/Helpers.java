// Stands in for library helpers: the encoders' field descriptor builder and protobuf's message joining.
package unnamed;

import java.util.Map;

public final class Helpers {
    public static Map mapOf(Class annotationType, Object annotation) {
        return FieldDescriptors.property(annotationType, annotation);
    }

    public static Map unmodifiableCopy(Map properties) {
        return FieldDescriptors.register(properties);
    }

    public static String joinNumbers(int first, int second, String before, String between) {
        return before + first + between + second;
    }
}
