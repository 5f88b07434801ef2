package unnamed;

/** Stands in for the media engine's video sink listener that forwards to the renderer. */
public class SinkListenerBridge implements FrameSinkListener {
}
