// Stands in for the camera library's output mirror mode.
package unnamed;

public final class MirrorMode {}
