/*
 * Runnable whose kinds 0–5 do nothing; any other kind shuts down the running story audio service.
 * It reads the service through StoryAudioService.instance and does nothing when that is null.
 */
package unnamed;

import android.app.Service;

import vn.lanlalia.app.story.StoryAudioService;

public final class StopAudioTask implements Runnable {
    public final int kind;

    public StopAudioTask(TaskOwner owner, int value) {
        this.kind = 1;
    }

    private final void hideControls() {
    }

    private final void onTick() {
    }

    private final void onSeek() {
    }

    private final void onPause() {
    }

    private final void onResume() {
    }

    private final void onStop() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return;
            default:
                // Shuts down the running audio service, if any.
                StoryAudioService service = StoryAudioService.instance;
                // Releases the service's locks and leaves the foreground state, which removes its
                // notification. It clears foregroundStarted to match, then stops the service.
                if (service != null) {
                    service.updateLocks(false);
                    // STOP_FOREGROUND_REMOVE drops the foreground notification along with the
                    // foreground state.
                    service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
                    service.foregroundStarted = false;
                    service.stopSelf();
                    return;
                }
                return;
        }
    }

    public StopAudioTask(int kind, Object target) {
        this.kind = kind;
    }

    public StopAudioTask(int kind, Object target, Object extra) {
        this.kind = kind;
    }

    public StopAudioTask(int kind) {
        this.kind = kind;
    }
}
