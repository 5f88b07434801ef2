// Stands in for a built camera graph (a device pipeline): the config it was built from.
package unnamed;

public final class GraphHandle {
    public final GraphConfig config;

    public GraphHandle(GraphConfig config) {
        this.config = config;
    }
}
