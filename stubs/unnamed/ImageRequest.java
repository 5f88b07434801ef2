package unnamed;

import android.util.Size;

/** Stands in for CameraX's take-picture request. */
public abstract class ImageRequest {
    public final Size size;
    public final int format;
    public final String path;

    public ImageRequest(Size size, int format, String path) {
        this.size = size;
        this.format = format;
        this.path = path;
    }
}
