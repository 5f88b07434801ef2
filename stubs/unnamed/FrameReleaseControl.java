/*
 * Holds release state only; isReady ignores the joining deadline that the media engine's control
 * also accepts, so only a rendered first frame counts.
 */
package unnamed;

import android.view.Surface;

/** Stands in for the media engine's video frame release control: first frame state (0 none, 1 allowed, 3 rendered), joining deadline, output surface and speed. */
public class FrameReleaseControl {
    public ReleaseTimingCallback timingCallback;
    public final ReleaseHelper releaseHelper = new ReleaseHelper();
    public long lastReleaseRealtimeUs = -9223372036854775807L;
    public int firstFrameState;
    public long joiningDeadlineMs = -9223372036854775807L;
    public boolean renderNextFrameImmediately;
    public boolean started;
    public Surface outputSurface;
    public float playbackSpeed = 1f;

    public void setOutputSurface(Surface surface) {
        outputSurface = surface;
        firstFrameState = Math.min(firstFrameState, 1);
    }

    public boolean isReady(boolean rendererReady) {
        return rendererReady && firstFrameState == 3;
    }

    public void onStarted() {
        started = true;
        releaseHelper.started = true;
    }

    public void setPlaybackSpeed(float speed) {
        playbackSpeed = speed;
    }

    public void onEnabled(boolean mayRenderStartOfStream) {
        firstFrameState = mayRenderStartOfStream ? 1 : 0;
    }

    public void onStreamChanged(int releaseInstruction) {
        if (releaseInstruction == 0) {
            firstFrameState = Math.min(firstFrameState, 1);
        }
    }
}
