/*
 * Holds the suspend state for SuspendingLoader.load. On resume it stores the result and sets the
 * top bit of label. It then calls load again on the owner with null and zero arguments, passing
 * this object as the continuation.
 */
package unnamed;

public final class LoadContinuation extends ContinuationBase {
    public final SuspendingLoader owner;
    public Object result;
    public int label;
    public SourceHandle source;
    public BufferHandle buffer;
    public String name;
    public int offset;
    public long position;

    public LoadContinuation(SuspendingLoader loader, ContinuationBase completion) {
        super(completion);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, 0, 0L, null, null, this);
    }
}
