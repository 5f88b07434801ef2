// Stands in for CameraX's camera info implementation: the sensor rotation.
package unnamed;

public final class CameraDetailsImpl implements CameraDetails {
    public final int rotationDegrees;

    public CameraDetailsImpl(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
