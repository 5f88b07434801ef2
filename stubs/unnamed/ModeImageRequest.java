package unnamed;

import android.util.Size;

/** Stands in for CameraX's take-picture request in a given output mode. */
public final class ModeImageRequest extends ImageRequest {
    public final CaptureMode mode;

    public ModeImageRequest(Size size, int format, String path, CaptureMode mode, RequestCallback callback, RequestListener listener, RequestErrorListener errorListener, RequestDoneListener doneListener, EmptyValues defaults) {
        super(size, format, path);
        this.mode = mode;
    }
}
