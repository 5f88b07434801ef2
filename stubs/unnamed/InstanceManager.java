package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the web view plugin's instance manager: native objects under the ids Dart knows them by. */
public final class InstanceManager {
    public final Map<Long, Object> instances = new HashMap<>();

    public void add(Object instance, long identifier) {
        this.instances.put(identifier, instance);
    }

    /** Drops the instance; Dart no longer refers to it. */
    public void release(long identifier, Object holder) {
        this.instances.remove(identifier);
    }
}
