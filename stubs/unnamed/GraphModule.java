// Stands in for the camera graph's dependency module: its config and options.
package unnamed;

public final class GraphModule {
    public final GraphConfig config;
    public final GraphOptions options;

    public GraphModule(GraphConfig config, GraphOptions options) {
        this.config = config;
        this.options = options;
    }
}
