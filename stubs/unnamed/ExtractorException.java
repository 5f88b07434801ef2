package unnamed;

/** Stands in for a library runtime exception with a message and a cause. */
public class ExtractorException extends RuntimeException {
    public ExtractorException(String message, Throwable cause) {
        super(message, cause);
    }
}
