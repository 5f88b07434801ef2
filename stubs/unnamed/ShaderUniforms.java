// Stands in for the camera library's reference-counted wake lock of an open camera, and for
// media3's GL program uniform setters (values kept by name until drawn).
package unnamed;

public final class ShaderUniforms {
    /** How long an unused camera stays open before it closes. */
    public static final long IDLE_TIMEOUT_MS = 1000L;

    public Scope scope;
    public Runnable onClosed;
    public Object lock;
    public Object idleJob;
    public int refCount;
    public boolean closed;

    /** Closes once: cancels a pending idle close and runs onClosed. */
    public void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            if (idleJob != null) {
                ((CancellableJob) idleJob).cancel(null);
                idleJob = null;
            }
        }
        onClosed.run();
    }

    public final java.util.HashMap uniforms = new java.util.HashMap();

    public void setInt(int value, String name) {
        uniforms.put(name, value);
    }

    public void setFloat(float value, String name) {
        uniforms.put(name, value);
    }

    public void setFloats(String name, float[] values) {
        uniforms.put(name, values);
    }
}
