// Stands in for the camera pipe's releaser of a result that is no longer held.
package unnamed;

public final class DefaultReleaser {
    public final StreamResult result;
    public boolean released;

    public DefaultReleaser(StreamResult result) {
        this.result = result;
    }

    public void release() {
        released = true;
    }
}
