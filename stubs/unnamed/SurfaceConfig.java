// Stands in for CameraX's surface of a session (a device surface): its spec, size and open state.
package unnamed;

import android.util.Size;

public abstract class SurfaceConfig {
    public final int spec;
    public final Size size;
    public boolean open;

    public SurfaceConfig(int spec, Size size) {
        this.spec = spec;
        this.size = size;
    }

    public abstract SurfaceFormat getFormat();

    public void onOpened() {
        open = true;
    }

    public void onClosed() {
        open = false;
    }
}
