// Stands in for a tracked session: its key and state.
package unnamed;

public final class Session {
    public Object key;
    public Object state;
}
