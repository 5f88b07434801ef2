// Stands in for the media engine's cache-ahead piece. Reads cached files.
package unnamed;

public final class FileSource {
    public final boolean useMmap;

    public FileSource(boolean useMmap) {
        this.useMmap = useMmap;
    }
}
