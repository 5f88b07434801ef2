// Stands in for the camera library's session state callback type.
package unnamed;

public interface StateCallbackHandle {}
