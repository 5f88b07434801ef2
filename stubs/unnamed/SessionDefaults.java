// Stands in for the session state a new session starts in.
package unnamed;

public final class SessionDefaults {
    public static final Object EMPTY_STATE = new Object();
}
