package unnamed;

/**
 * Holds the camera engine and its camera graph, which is assigned after construction; reading the
 * graph before it is set throws.
 */
public final class CameraGraphHolder {

    public final CameraEngine camera;
    public CameraGraphRef cameraGraph;

    public CameraGraphHolder(final CameraEngine camera) {
        camera.getClass();
        this.camera = camera;
    }

    public final CameraGraphRef getCameraGraph() {
        CameraGraphRef graph = this.cameraGraph;
        if (graph == null) {
            Checks.throwUninitialized("cameraGraph");
            throw null;
        }
        return graph;
    }
}
