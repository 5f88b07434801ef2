// Stands in for the camera graph's build options.
package unnamed;

public final class GraphOptions {}
