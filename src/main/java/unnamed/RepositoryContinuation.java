/*
 * Holds the suspended state of Repository.load. On resume it stores the incoming value, sets the
 * top bit of label, and calls load again, passing itself in to continue.
 */
package unnamed;

public final class RepositoryContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public Object resultValue;
    public final Repository owner;

    public RepositoryContinuation(Repository repository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return Repository.load(owner, null, this);
    }
}
