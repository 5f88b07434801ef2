package unnamed;

import android.util.Size;

/** Stands in for CameraX's plain take-picture request. */
public final class BasicImageRequest extends ImageRequest {
    public BasicImageRequest(Size size, int format, String path, RequestCallback callback, RequestListener listener, RequestErrorListener errorListener, RequestDoneListener doneListener, EmptyValues defaults) {
        // The callback, listeners and defaults are dropped here, unlike CameraX, which keeps them.
        super(size, format, path);
    }
}
