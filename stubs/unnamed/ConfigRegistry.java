package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Stands in for a library's registry of listeners, kept per key in registration order. */
public final class ConfigRegistry {
    public final LinkedHashMap<Object, List<ListenerAdapter>> listeners = new LinkedHashMap<>();

    public synchronized void register(Object key, ListenerAdapter listener) {
        listeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
    }
}
