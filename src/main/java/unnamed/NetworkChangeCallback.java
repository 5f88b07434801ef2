/*
 * Relays connectivity changes to a listener through the main thread. Availability, capability
 * changes and loss each post a new ContextRunnable, built from the same listener and
 * ConnectivityManager, onto NetworkMonitor.mainHandler. The three events are treated alike, and
 * that work runs on the handler's thread rather than on the callback's thread.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkStateListener listener;
    public final ConnectivityManager connectivityManager;

    public NetworkChangeCallback(NetworkStateListener networkStateListener, ConnectivityManager connectivityManager) {
        super();
        this.listener = networkStateListener;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final void onAvailable(Network network) {
        // Each callback dereferences its arguments first, so a null network or capabilities object
        // throws NullPointerException before anything is posted.
        network.getClass();
        NetworkMonitor.mainHandler.post(new ContextRunnable(2, this.listener, this.connectivityManager));
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();
        NetworkMonitor.mainHandler.post(new ContextRunnable(2, this.listener, this.connectivityManager));
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        NetworkMonitor.mainHandler.post(new ContextRunnable(2, this.listener, this.connectivityManager));
    }
}
