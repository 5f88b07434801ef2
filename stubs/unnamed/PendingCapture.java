// Stands in for the camera library's pending capture of an output.
package unnamed;

public final class PendingCapture {}
