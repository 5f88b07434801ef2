// Stands in for CameraX image info type.
package unnamed;

public interface ImageMetadata {}
