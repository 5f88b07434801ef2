/*
 * Callback that receives a PendingTask when it completes.
 */
package unnamed;

public interface CompletionListener {
    public void onComplete(PendingTask task);
}
