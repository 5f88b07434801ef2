/*
 * Implements Android's display listener in two modes chosen by kind. With kind 0, the target is a
 * list of listeners, and added, changed and removed events are forwarded to each of them. With any
 * other kind, the target is a VsyncWaiter whose frame interval and Flutter engine refresh rate are
 * updated when the default display changes.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.ArrayList;

public final class DisplayRefreshListener implements DisplayManager.DisplayListener {

    /**
     * Kind 0 selects fan-out to a listener list and any other value selects refresh-rate tracking;
     * it also decides how target is cast in every callback, so a mismatched target throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final DisplayManager displayManager;

    public DisplayRefreshListener(Object target, DisplayManager displayManager, int kind) {
        this.kind = kind;
        this.target = target;
        this.displayManager = displayManager;
    }

    private final void ignoreAdded(int displayId) {}

    private final void ignoreRemoved(int displayId) {}

    @Override
    public final void onDisplayAdded(int displayId) {
        switch (this.kind) {
            case 0:
                for (DisplayManager.DisplayListener listener : (ArrayList<DisplayManager.DisplayListener>) this.target) {
                    listener.onDisplayAdded(displayId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        switch (this.kind) {
            case 0:
                DisplayManager displayManager = this.displayManager;
                // Change events for displays the manager no longer returns are dropped, so
                // forwarded listeners only hear about displays that still exist.
                if (displayManager.getDisplay(displayId) == null) {
                    return;
                }
                for (DisplayManager.DisplayListener listener : (ArrayList<DisplayManager.DisplayListener>) this.target) {
                    listener.onDisplayChanged(displayId);
                }
                break;
            default:
                // Only the default display drives the refresh rate; changes on other displays are
                // ignored in this mode.
                if (displayId == Display.DEFAULT_DISPLAY) {
                    float refreshRate = this.displayManager.getDisplay(Display.DEFAULT_DISPLAY).getRefreshRate();
                    VsyncWaiter timing = (VsyncWaiter) this.target;
                    // Converts Hz to nanoseconds per frame: at 60 Hz this is 1e9 / 60, truncated
                    // by the cast to 16666666. A rate of 0 gives infinity, which the cast turns
                    // into Long.MAX_VALUE.
                    timing.frameIntervalNanos = (long) (1.0E9d / ((double) refreshRate));
                    ((FlutterJNI) timing.jni).setRefreshRateFPS(refreshRate);
                }
                break;
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        switch (this.kind) {
            case 0:
                for (DisplayManager.DisplayListener listener : (ArrayList<DisplayManager.DisplayListener>) this.target) {
                    listener.onDisplayRemoved(displayId);
                }
                break;
            default:
                break;
        }
    }
}
