// Stands in for the job launched to watch one session.
package unnamed;

public final class SessionJob {
    public final Session session;

    public SessionJob(Session session) {
        this.session = session;
    }
}
