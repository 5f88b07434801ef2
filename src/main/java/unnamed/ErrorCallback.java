/*
 * Callback type whose single added method receives a failure as a message string.
 */
package unnamed;

public interface ErrorCallback extends CallbackBase {
    void onError(String message);
}
