package unnamed;

/** Stands in for a handler of the Dart side's reply. */
public interface ResponseHandler {
    void handleResponse(Object reply);
}
