// Stands in for the camera pipe's frame states.
package unnamed;

public enum StreamState {
    STARTED, FRAME_INFO_COMPLETE, STREAM_RESULTS_COMPLETE, COMPLETE
}
