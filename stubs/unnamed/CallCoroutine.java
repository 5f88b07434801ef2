// Stands in for the camera library's coroutine that connects a call to the device (a device stand-in:
// nothing to connect).
package unnamed;

import kotlin.Unit;

public final class CallCoroutine implements Transform {
    public final CameraContext context;
    public final CameraCall call;
    public final int kind;

    public CallCoroutine(CameraContext context, CameraCall call, Object continuation, int kind) {
        this.context = context;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object job) {
        return Unit.INSTANCE;
    }
}
