// Stands in for the camera pipe's result provider type.
package unnamed;

public final class PipeResult {}
