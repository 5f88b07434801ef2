package unnamed;

import android.net.Uri;

/** Stands in for the media engine's data spec: the URI to open. */
public final class DataRequest {
    public final Uri uri;

    public DataRequest(Uri uri) {
        this.uri = uri;
    }
}
