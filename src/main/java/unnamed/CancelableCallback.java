/*
 * Callback contract that ends either with a CompletionResult passed to onComplete or with
 * onCancel.
 */
package unnamed;

public interface CancelableCallback {
    void onComplete(CompletionResult response);
    void onCancel();
}
