package unnamed;

/** Stands in for a library runtime exception: a parse failure with a code, or a message and cause. */
public class ExtractorException extends RuntimeException {
    public final int code;

    public ExtractorException(String message, int code) {
        super(message);
        this.code = code;
    }

    public ExtractorException(String message, Throwable cause) {
        super(message, cause);
        this.code = 0;
    }
}
