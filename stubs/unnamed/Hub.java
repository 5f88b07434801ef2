package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Stands in for Play services' GoogleApiManager: its clients by key. */
public final class Hub {
    public final ConcurrentHashMap clients = new ConcurrentHashMap();
}
