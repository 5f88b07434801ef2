// Stands in for CameraX's output of a session: its surface and shared surfaces.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CaptureConfig {
    public final SurfaceConfig surface;
    public final List surfaces = new ArrayList();

    public CaptureConfig(SurfaceConfig surface) {
        this.surface = surface;
    }
}
