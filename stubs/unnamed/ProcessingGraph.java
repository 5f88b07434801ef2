package unnamed;

/** Stands in for the media engine's video graph: what it was built with. */
public final class ProcessingGraph {
    public final ColorDescription outputColorInfo;
    public final GraphListener listener;
    public final GraphCallback callback;

    public ProcessingGraph(ColorDescription outputColorInfo, GraphListener listener, GraphCallback callback) {
        this.outputColorInfo = outputColorInfo;
        this.listener = listener;
        this.callback = callback;
    }
}
