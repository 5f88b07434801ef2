// Stands in for the media engine's cache-ahead piece. A data spec: uri, position and length.
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class StreamSpec {
    public final Uri uri;
    public final long position;
    public final long length;

    public StreamSpec(Uri uri, long uriPositionOffset, int httpMethod, byte[] body, Map headers, long position, long length, String key, int flags) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
