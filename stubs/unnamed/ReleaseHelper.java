package unnamed;

/** Stands in for the media engine's frame release helper that matches the display's frame rate. */
public class ReleaseHelper {
    public int changeFrameRateStrategy;
    public boolean started;
    public DisplayWatcher displayWatcher;

    public void onPositionReset() {
    }

    public void updateFrameRate(boolean force) {
    }

    public void resetFrameRate() {
    }
}
