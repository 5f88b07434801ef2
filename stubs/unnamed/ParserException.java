package unnamed;

/** Stands in for the media engine's parser error; createForMalformedContainer makes one for a malformed container. */
public class ParserException extends ExtractorException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException createForMalformedContainer(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
