// Stands in for CameraX's camera characteristics compat interface.
package unnamed;

public interface CameraCharacteristicsHolder {
}
