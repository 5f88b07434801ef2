package unnamed;

/** Stands in for the media engine's video frame processing failure. */
public class FrameProcessingException extends Exception {
    public FrameProcessingException(Throwable cause) {
        super(cause);
    }
}
