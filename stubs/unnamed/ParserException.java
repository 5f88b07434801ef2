package unnamed;

/** Stands in for the media engine's parser error; a makes one for a malformed container. */
public class ParserException extends ExtractorException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException a(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
