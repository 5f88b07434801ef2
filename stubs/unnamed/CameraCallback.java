// Stands in for the camera library's close callback lambdas (kind 0: tell the manager the camera closed).
package unnamed;

public final class CameraCallback implements Runnable {
    public final int kind;
    public final Callback callback;
    public final ActiveCamera camera;

    public CameraCallback(int kind, Callback callback, ActiveCamera camera) {
        this.kind = kind;
        this.callback = callback;
        this.camera = camera;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                callback.onClosed(camera);
                break;
            default:
                break;
        }
    }
}
