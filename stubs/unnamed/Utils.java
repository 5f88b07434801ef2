// Stands in for the encoders library's field descriptor builder, under the names CrashEventEncoder calls.
package unnamed;

import java.util.Map;

public final class Utils {
    public static Map withProperty(Class annotationType, Object annotation) {
        return FieldDescriptors.property(annotationType, annotation);
    }

    public static Map toDescriptor(Map properties) {
        return FieldDescriptors.register(properties);
    }
}
