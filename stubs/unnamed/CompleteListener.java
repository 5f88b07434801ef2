// Stands in for Play services' OnCompleteListener (the same shape as src CompletionListener).
package unnamed;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
