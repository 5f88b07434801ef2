// Stands in for the camera library's output format mode.
package unnamed;

public final class FormatMode {}
