package unnamed;

/**
 * Stands in for Play services' task success and failure listeners, which ResultCallbackAdapter
 * implements (the name ResultCallback it was given serves the scanner's functional callback).
 */
public interface TaskListener {
    void onSuccess(Object result);

    void onFailure(Exception e);
}
