package unnamed;

/** Stands in for a plugin's call in progress: its reply and how a failure is answered. */
public final class Action {
    public final Object result;

    public Action(BinaryReply result) {
        this.result = result;
    }

    /** Answers with the error envelope: the exception's class name, its message, no details. */
    public void fail(Exception e) {
        ((BinaryReply) this.result).reply(Results.err(e.getClass().getSimpleName(), e.getMessage(), null));
    }
}
