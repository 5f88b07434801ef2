// Stands in for the camera pipe's reference-counted result: released when the last holder closes it.
package unnamed;

public final class ResultResource implements StreamResult, AutoCloseable {
    public final StreamResult result;
    public final DefaultReleaser releaser;
    public int refCount = 1;

    public ResultResource(StreamResult result, DefaultReleaser releaser) {
        this.result = result;
        this.releaser = releaser;
    }

    public synchronized ResultResource acquire() {
        refCount++;
        return this;
    }

    @Override
    public synchronized void close() {
        if (--refCount == 0) {
            releaser.release();
        }
    }

    @Override
    public Object getExtension(Object key) {
        return result.getExtension(key);
    }
}
