package androidx.window.sidecar;

import android.graphics.Rect;

/** Stands in for the window sidecar's display feature: its bounds. */
public final class SidecarDisplayFeature {
    public Rect rect = new Rect();

    public Rect getRect() {
        return rect;
    }
}
