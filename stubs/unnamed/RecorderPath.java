package unnamed;

/** Stands in for a library's path that a CanvasRecorder draws. */
public class RecorderPath {
}
