/*
 * CodedException subtype that carries a wrapped exception and an integer code.
 */
package unnamed;

public final class WrappedException extends CodedException {
    public WrappedException(Exception exc, int code) {
        super(exc, code);
    }
}
