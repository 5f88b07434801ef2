// Stands in for the camera pipe's stream result: read with typed extensions.
package unnamed;

public interface StreamResult {
    Object getExtension(Object key);
}
