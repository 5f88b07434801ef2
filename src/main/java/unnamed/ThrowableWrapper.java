/*
 * A WrapperException subtype that only passes the given throwable to its parent constructor.
 */
package unnamed;

public final class ThrowableWrapper extends WrapperException {

    public ThrowableWrapper(Throwable throwable) {
        super(throwable);
    }
}
