package unnamed;

/** Stands in for a library listener told of a failure (Play services' OnFailureListener shape). */
public interface Listener {
    void onFailure(Exception exception);
}
