// Stands in for the camera library's capture session type.
package unnamed;

public interface StateHolder {}
