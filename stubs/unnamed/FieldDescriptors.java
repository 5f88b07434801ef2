// Stands in for the encoders library's field descriptor builder: a descriptor is its frozen map of properties by annotation type.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptors {
    public static Map property(Class annotationType, Object annotation) {
        Map properties = new HashMap();
        properties.put(annotationType, annotation);
        return properties;
    }

    public static Map ofProtoField(Class annotationType, Object annotation) {
        return property(annotationType, annotation);
    }

    public static Map ofProtobuf(Class annotationType, Object annotation) {
        return property(annotationType, annotation);
    }

    public static Map register(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    public static Map build(Map properties) {
        return register(properties);
    }
}
