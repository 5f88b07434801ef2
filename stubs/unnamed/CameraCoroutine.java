// Stands in for the camera library's coroutine bodies (kind 15: close the state after the idle
// timeout; kind 0: the open camera's state watcher, which the device stand-in never wakes).
package unnamed;

import kotlin.Unit;

public final class CameraCoroutine implements Transform {
    public final Object target;
    public final int kind;

    public CameraCoroutine(Object target, Object continuation, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object job) {
        if (kind == 15) {
            ShaderUniforms state = (ShaderUniforms) target;
            ((CancellableJob) job).post(state::close, ShaderUniforms.IDLE_TIMEOUT_MS);
        }
        return Unit.INSTANCE;
    }
}
