// Stands in for the session tracker's cache of sessions by host.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SessionCache {
    public final Object lock = new Object();
    public final Map entries = new HashMap();

    public SessionEntry find(String host) {
        return (SessionEntry) entries.get(host);
    }
}
