// Stands in for the camera pipe's frame (a device frame): its listeners, open streams and state.
package unnamed;

import java.util.ArrayList;

public final class FrameHandle {
    public final ArrayList listeners = new ArrayList();
    public final AtomicCounter pendingStreams;
    public final AtomicRef state = new AtomicRef(StreamState.STARTED);

    public FrameHandle(int streamCount) {
        this.pendingStreams = new AtomicCounter(streamCount);
    }
}
