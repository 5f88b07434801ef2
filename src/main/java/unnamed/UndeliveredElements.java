/*
 * Runs a handler on an element that was not delivered. The catching variant returns the passed
 * exception, or a new one wrapping the handler's failure. callUndeliveredElement hands any such
 * exception to Resumption.handleException with the context instead of throwing it.
 */
package unnamed;

public abstract class UndeliveredElements {
    public static final void callUndeliveredElement(Transform transform, Object obj, ExecutionContext context) {
        ExtractorException callUndeliveredElementCatching = callUndeliveredElementCatching(transform, obj, null);
        if (callUndeliveredElementCatching != null) {
            Resumption.handleException(context, callUndeliveredElementCatching);
        }
    }

    public static final ExtractorException callUndeliveredElementCatching(Transform transform, Object obj, ExtractorException th) {
        try {
            transform.invoke(obj);
            return th;
        } catch (Throwable handlerError) {
            // An existing exception that was not caused by this failure gets the failure added as
            // suppressed. Otherwise a new wrapper is built. With no prior exception and no
            // failure, null is returned.
            if (th != null && th.getCause() != handlerError) {
                ThrowableUtils.addSuppressed(th, handlerError);
                return th;
            }
            return new ExtractorException("Exception in undelivered element handler for " + obj, handlerError);
        }
    }
}
