package unnamed;

import android.net.ConnectivityManager;

/** Kind 2: re-reads the network capabilities on the main thread and hands them to the listener. */
public final class ContextRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ContextRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        ((NetworkStateListener) this.target).onStateChanged(NetworkMonitor.getCapabilities((ConnectivityManager) this.extra));
    }
}
