// Stands in for the libraries' parse and handler failures (Gson's JsonParseException, the media extractor's parser error, the coroutine undelivered-element error).
package unnamed;

public class ExtractorException extends RuntimeException {
    public final int kind;

    public ExtractorException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public ExtractorException(String message, Throwable cause) {
        super(message, cause);
        this.kind = 0;
    }

    public ExtractorException(Throwable cause) {
        super(cause);
        this.kind = 0;
    }
}
