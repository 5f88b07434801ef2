// Stands in for CameraX's API-34 characteristics keys.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraKeys {
    /** The settings overrides the camera offers (1 is zoom). */
    public static CameraCharacteristics.Key hdrTypesKey() {
        return CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES;
    }
}
