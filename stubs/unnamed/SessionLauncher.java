// Stands in for the launch of a session's watch job on the dispatcher.
package unnamed;

public final class SessionLauncher {
    public static SessionJob launch(Object monitor, Session session, TaskDispatcher dispatcher, SessionTracker tracker) {
        return new SessionJob(session);
    }
}
