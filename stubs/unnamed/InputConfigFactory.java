package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;

import java.util.List;

/** Stands in for the camera library's API 31 multi-resolution input helpers. */
public final class InputConfigFactory {
    public static void init() {
    }

    public static MultiResolutionStreamInfo createInput(int width, int height, String physicalCameraId) {
        return new MultiResolutionStreamInfo(width, height, physicalCameraId);
    }

    public static InputConfiguration build(int format, List inputs) {
        return new InputConfiguration(inputs, format);
    }
}
