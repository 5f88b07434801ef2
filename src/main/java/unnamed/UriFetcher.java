/*
 * Contract for fetching data for a Uri with SourceInputStream options; it returns an untyped
 * result or throws IOException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface UriFetcher {
    Object fetch(Uri data, SourceInputStream options) throws IOException;
}
