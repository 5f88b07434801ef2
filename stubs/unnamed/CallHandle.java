// Stands in for the camera library's wake-lock token; releasing the last one starts the idle close.
package unnamed;

public final class CallHandle {
    public final ShaderUniforms state;

    public CallHandle(ShaderUniforms state) {
        this.state = state;
    }

    public void release() {
        ShaderUniforms s = state;
        synchronized (s.lock) {
            s.refCount--;
            if (s.closed || s.refCount > 0) {
                return;
            }
            s.idleJob = CoroutineBuilders.launch(s.scope, null, null, new CameraCoroutine(s, null, 15), 3);
        }
    }
}
