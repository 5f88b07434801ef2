package unnamed;

import android.os.Handler;

/** Stands in for the media engine's DRM event listener entry. */
public final class DrmListenerEntry {
    public Handler handler;
    public Object listener;
}
