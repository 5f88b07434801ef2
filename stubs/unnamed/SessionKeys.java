// Stands in for the key the tracker files a session under.
package unnamed;

public final class SessionKeys {
    public static Object keyOf(Session session) {
        return session.key;
    }
}
