// Stands in for the camera pipe's stream status: a code in place of a result.
package unnamed;

public final class StreamStatus {
    public final int code;

    public StreamStatus(int code) {
        this.code = code;
    }
}
