package unnamed;

/** Stands in for a plugin's call in progress: its reply and how a failure is answered. */
public final class Action {
    public final Object result;

    public Action(Result2 result) {
        this.result = result;
    }

    /** Answers with the error envelope: the exception's class name, its message, no details. */
    public void fail(Exception e) {
        ((Result2) this.result).reply(Results.err(e.getClass().getSimpleName(), e.getMessage(), null));
    }
}
