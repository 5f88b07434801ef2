// Stands in for the media engine's cache-ahead piece. The cache: a folder of cached windows.
package unnamed;

import java.io.File;

public final class MediaCache {
    public final File folder;

    public MediaCache(File folder) {
        this.folder = folder;
    }
}
