// Stands in for one cache entry holding a session.
package unnamed;

public final class SessionEntry {
    public Session session;
}
