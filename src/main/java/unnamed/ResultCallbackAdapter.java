/*
 * Forwards a task's outcome to the reply held by the owner's handler, with ordinal choosing the
 * expected result type.
 */
package unnamed;

import java.util.Map;

public final class ResultCallbackAdapter implements TaskListener {
    /**
     * 0 expects Void, 1 a String, any other value a Map.
     */
    public final int ordinal;

    public final MethodResultSink owner;

    public ResultCallbackAdapter(MethodResultSink owner, int ordinal) {
        this.ordinal = ordinal;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast checks the result type, so a value of another type throws ClassCastException
        // before success is called. The handler is looked up on each call rather than captured at
        // construction.
        switch (this.ordinal) {
            case 0:
                Void ignored = (Void) result;
                ((BinaryReply) ((Action) this.owner.handler).result).success(null);
                break;
            case 1:
                String text = (String) result;
                ((BinaryReply) ((Action) this.owner.handler).result).success(text);
                break;
            default:
                Map map = (Map) result;
                ((BinaryReply) ((Action) this.owner.handler).result).success(map);
                break;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Every ordinal passes the exception unchanged to the handler's fail method.
        switch (this.ordinal) {
            case 0:
                ((Action) this.owner.handler).fail(e);
                break;
            case 1:
                ((Action) this.owner.handler).fail(e);
                break;
            default:
                ((Action) this.owner.handler).fail(e);
                break;
        }
    }
}
