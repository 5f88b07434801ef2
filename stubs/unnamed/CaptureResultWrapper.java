// Stands in for the camera library's capture result: its metadata.
package unnamed;

public final class CaptureResultWrapper {
    public final Object metadata;

    public CaptureResultWrapper(Object metadata) {
        this.metadata = metadata;
    }
}
