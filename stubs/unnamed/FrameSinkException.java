package unnamed;

/** Stands in for the media engine's video sink failure, with the format in use. */
public final class FrameSinkException extends Exception {
    public final TrackFormat format;

    public FrameSinkException(Throwable cause, TrackFormat format) {
        super(cause);
        this.format = format;
    }
}
