/*
 * A SurfaceConfig that passes spec and size to its parent and reports SurfaceFormats.PREVIEW as
 * its format.
 */
package unnamed;

import android.util.Size;

public final class PreviewSurfaceConfig extends SurfaceConfig {
    @Override
    public final SurfaceFormat getFormat() {
        return SurfaceFormats.PREVIEW;
    }

    public PreviewSurfaceConfig(int spec, Size size) {
        super(spec, size);
    }
}
