/*
 * Describes one camera output: format id, size, rotation, name and optional mirror, format, HDR,
 * frame-rate and sensor modes. Every field except pendingCapture is final. isValidConfig checks
 * that the HDR mode and sensor mode can be combined, and toString labels the output by its format
 * id.
 */
package unnamed;

import android.util.Size;

public final class OutputConfig {
    public PendingCapture pendingCapture;
    public final int outputFormat;
    public final Size resolution;
    public final int rotationDegrees;
    public final String outputName;
    public final MirrorMode mirrorMode;
    public final FormatMode formatMode;
    public final HdrMode hdrMode;
    public final FrameRate frameRate;
    public final SensorMode sensorMode;

    public OutputConfig(int outputFormat, int rotationDegrees, FormatMode formatMode, MirrorMode mirrorMode, HdrMode hdrMode, SensorMode sensorMode, Size resolution, String outputName, FrameRate frameRate) {
        // Resolution and name must be non-null; getClass throws NullPointerException otherwise.
        resolution.getClass();
        outputName.getClass();
        this.outputFormat = outputFormat;
        this.resolution = resolution;
        this.rotationDegrees = rotationDegrees;
        this.outputName = outputName;
        this.mirrorMode = mirrorMode;
        this.formatMode = formatMode;
        this.hdrMode = hdrMode;
        this.frameRate = frameRate;
        this.sensorMode = sensorMode;
    }

    public final boolean isValidConfig() {
        HdrMode hdrMode = this.hdrMode;
        if (hdrMode != null) {
            long hdrValue = hdrMode.value;
            // HDR values 0, 1 and 3, or a null HDR mode, are always valid. For example, HDR 2 with
            // sensor 1 passes, HDR 2 with sensor 5 fails, and HDR 2 with no sensor mode passes.
            if (!HdrMode.isEqual(hdrValue, 0L) && !HdrMode.isEqual(hdrValue, 1L) && !HdrMode.isEqual(hdrValue, 3L)) {
                // Other HDR modes are only accepted with a matching sensor mode.
                SensorMode sensorMode = this.sensorMode;
                if (sensorMode != null) {
                    long sensorValue = sensorMode.value;
                    if (!SensorMode.isEqual(sensorValue, 0L) && !SensorMode.isEqual(sensorValue, 1L)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public final String toString() {
        return Errors.withPrefix(this.outputFormat, "Output-");
    }
}
