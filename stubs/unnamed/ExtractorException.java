package unnamed;

/** Stands in for the media engine's parse failure, with a data type code. */
public class ExtractorException extends RuntimeException {
    public final int code;

    public ExtractorException(String message, int code) {
        super(message);
        this.code = code;
    }
}
