/*
 * Extractor failure with message, message-and-cause and cause-only constructors; the message-only
 * one passes 0 upward.
 */
package unnamed;

public final class ExtractorBaseException extends ExtractorException {

  public ExtractorBaseException(String message) {
    super(message, 0);
  }

  public ExtractorBaseException(String message, Throwable cause) {
    super(message, cause);
  }

  public ExtractorBaseException(Throwable cause) {
    super(cause);
  }
}
