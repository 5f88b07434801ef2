// Stands in for the camera graph's dependency component: builds the graph lazily from its module.
package unnamed;

public final class GraphComponent {
    public final PipeComponent parent;
    public final LazyValue graphSource;

    public GraphComponent(PipeComponent parent, GraphModule module) {
        this.parent = parent;
        this.graphSource = new LazyValue(() -> new GraphHandle(module.config));
    }
}
