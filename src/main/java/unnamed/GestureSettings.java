package unnamed;

/** Which player gestures are on, and how far a seek gesture jumps. */
public final class GestureSettings {
    public final int seekStepSec;
    public final boolean volume;
    public final boolean brightness;
    public final boolean holdSpeed;

    public GestureSettings(int seekStepSec, boolean volume, boolean brightness, boolean holdSpeed) {
        this.seekStepSec = seekStepSec;
        this.volume = volume;
        this.brightness = brightness;
        this.holdSpeed = holdSpeed;
    }
}
