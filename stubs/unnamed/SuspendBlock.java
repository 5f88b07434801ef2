// Stands in for CameraX's coroutine that reports a session config invalid (a device stand-in: no
// session to reset).
package unnamed;

import kotlin.Unit;

public final class SuspendBlock implements Transform {
    public final SessionConfig sessionConfig;
    public final int kind;

    public SuspendBlock(SessionConfig sessionConfig, Object continuation, int kind) {
        this.sessionConfig = sessionConfig;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object job) {
        return Unit.INSTANCE;
    }
}
