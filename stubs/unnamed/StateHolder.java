// Stands in for the camera library's capture session type; as a state provider it gives a snapshot, attributes and lookups.
package unnamed;

import java.util.Map;

public interface StateHolder {
    Map getAttributes();

    long getOffset();

    StateSnapshot getState();

    boolean isDefault();

    Object transform(Scope scope, Value value);

    Object findResult(Scope scope);

    Object lookup(Payload key);
}
