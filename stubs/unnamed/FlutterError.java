package unnamed;

/** Stands in for the web view plugin's error with a code, message and details. */
public class FlutterError extends RuntimeException {
    public final String code;
    public final String message;
    public final Object details;

    public FlutterError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
