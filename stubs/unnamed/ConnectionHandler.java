package unnamed;

import com.google.android.gms.common.api.Status;

/** Stands in for Play services' connection handler told of a failed connection. */
public interface ConnectionHandler {
    void onConnectionFailed(Status result, Exception exception);
}
