package unnamed;

import java.util.Map;

/** Stands in for Firebase's FieldDescriptor: a name and its annotations. */
public final class AnnotationSnapshot {
    public final String name;
    public final Map properties;

    public AnnotationSnapshot(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
