// Stands in for CameraX ImageProxy.PlaneProxy: one plane's bytes.
package unnamed;

import java.nio.ByteBuffer;

public interface ImagePlane {
    int getSize();

    int getType();

    ByteBuffer getBuffer();
}
