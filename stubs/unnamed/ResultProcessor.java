// Stands in for the camera library's capture result processor type.
package unnamed;

public interface ResultProcessor {}
