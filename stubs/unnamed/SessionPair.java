// Stands in for CameraX's pair of session configs of a concurrent-camera session.
package unnamed;

public final class SessionPair {
    public final SessionConfig firstConfig;
    public final SessionConfig secondConfig;

    public SessionPair(SessionConfig firstConfig, SessionConfig secondConfig) {
        this.firstConfig = firstConfig;
        this.secondConfig = secondConfig;
    }
}
