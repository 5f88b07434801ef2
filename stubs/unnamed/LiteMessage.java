// Stands in for protobuf-lite's GeneratedMessageLite: the default-instance registry and the
// dynamic-method hook the generated messages override. The schema runtime is not rebuilt.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage extends AbstractIntReader {
    public static final Map<Class, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class cls, LiteMessage defaultInstance) {
        defaultInstances.put(cls, defaultInstance);
    }

    // method is the generated switch's number: 1 is-initialized ... 5 new builder, 6 default instance.
    public abstract Object dispatch(int method, LiteMessage argument);

    public final Object createBuilder() {
        return dispatch(5, null);
    }

    @Override
    public int readFrom(SchemaReader reader) {
        throw new UnsupportedOperationException("protobuf schema runtime is not part of this build");
    }
}
