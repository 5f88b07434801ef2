/*
 * Exception that passes its message and the value 0 to the ExtractorException constructor.
 */
package unnamed;

public final class AppException extends ExtractorException {
    public AppException(String message) {
        super(message, 0);
    }
}
