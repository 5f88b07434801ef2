// Stands in for the camera library's virtual camera call that an open camera is connected to.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CameraCall {
    public final Object lock = new Object();
    public final Scope scope;
    public boolean closed;
    public Object job;
    public CallHandle handle;

    public CameraCall(Scope scope) {
        this.scope = scope;
    }

    /** Closes the call, stops its job and gives back its handle. */
    public void cancel(CancellationException cause) {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            if (job != null) {
                ((CancellableJob) job).cancel(cause);
            }
            if (handle != null) {
                handle.release();
            }
        }
    }
}
