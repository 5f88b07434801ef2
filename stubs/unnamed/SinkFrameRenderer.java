package unnamed;

/** Stands in for the media engine's frame renderer of a video sink. */
public final class SinkFrameRenderer {
    public final SurfaceVideoSink sink;

    public SinkFrameRenderer(SurfaceVideoSink sink) {
        this.sink = sink;
    }
}
