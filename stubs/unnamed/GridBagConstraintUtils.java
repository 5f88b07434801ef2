// Stands in for library helpers: a string builder start, and the encoders' field descriptor builder.
package unnamed;

import java.util.Map;

public final class GridBagConstraintUtils {
    public static StringBuilder startBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static Map fieldOf(Class annotationType, Object annotation) {
        return FieldDescriptors.property(annotationType, annotation);
    }

    public static Map responseFieldOf(Class annotationType, Object annotation) {
        return FieldDescriptors.property(annotationType, annotation);
    }

    public static Map register(Map properties) {
        return FieldDescriptors.register(properties);
    }
}
