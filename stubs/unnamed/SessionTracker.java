// Stands in for an unidentified library's session tracker: its store, the sessions and jobs by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SessionTracker {
    public final Object lock = new Object();
    public final Store store = new Store();
    public final Executors executors = new Executors();
    public final Map sessions = new HashMap();
    public final Map jobs = new HashMap();
    public Object monitor;

    public static final class Store {
        public final SessionCache cache = new SessionCache();
    }

    public static final class Executors {
        public Object dispatcher;
    }
}
