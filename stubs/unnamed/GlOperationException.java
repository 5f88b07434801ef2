package unnamed;

/** Stands in for the media engine's GL failure. */
public class GlOperationException extends Exception {
    public GlOperationException(String message) {
        super(message);
    }
}
