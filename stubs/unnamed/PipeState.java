// Stands in for the camera pipe's state provider type.
package unnamed;

public final class PipeState {}
