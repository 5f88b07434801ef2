// Stands in for the camera graph's configuration: the camera it opens.
package unnamed;

public final class GraphConfig {
    public final Object cameraId;

    public GraphConfig(Object cameraId) {
        this.cameraId = cameraId;
    }

    public GraphConfig() {
        this(null);
    }
}
