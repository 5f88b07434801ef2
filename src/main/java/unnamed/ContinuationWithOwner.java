/*
 * Holds the suspend state for Repository.execute. On resume it stores the result and sets the top
 * bit of label, keeping its lower bits. It then re-enters execute with the same owner and this
 * object.
 */
package unnamed;

public final class ContinuationWithOwner extends ContinuationBase {
    public final Repository owner;
    public BinaryReply listener;
    public Repository state;
    public Object result;
    public int label;

    public ContinuationWithOwner(Repository repository, ContinuationBase completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Repository.execute(this.owner, this);
    }
}
