package unnamed;

import android.os.Handler;

/** Stands in for the media engine's listener and the handler it is called on. */
public final class ListenerEntry {
    public Handler handler;
    public Object listener;
}
