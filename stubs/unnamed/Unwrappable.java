// Stands in for the camera library's unwrappable wrapper type.
package unnamed;

public interface Unwrappable {}
