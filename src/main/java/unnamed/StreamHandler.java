package unnamed;

import android.net.ConnectivityManager;

import java.util.Map;

/**
 * The stream behind "vn.lanlalia.app/network/events": on listen it watches the default network and
 * sends the current capabilities, then a new map on each change; on cancel it stops watching.
 */
public final class StreamHandler implements NetworkStateListener {
    public final ConnectivityManager manager;
    public EventChannel.Sink sink;

    public StreamHandler(ConnectivityManager manager) {
        this.manager = manager;
    }

    public void onListen(Object arguments, EventChannel.Sink sink) {
        this.sink = sink;
        NetworkMonitor.unregisterCallback();
        if (this.manager != null) {
            NetworkChangeCallback callback = new NetworkChangeCallback(this, this.manager);
            try {
                this.manager.registerDefaultNetworkCallback(callback);
                NetworkMonitor.networkCallback = callback;
            } catch (RuntimeException ignored) {
                // Without the network-state permission only the first state is sent.
            }
        }
        sink.success(NetworkMonitor.getCapabilities(this.manager));
    }

    public void onCancel(Object arguments) {
        NetworkMonitor.unregisterCallback();
        this.sink = null;
    }

    @Override
    public void onStateChanged(Map capabilities) {
        EventChannel.Sink current = this.sink;
        if (current != null) {
            current.success(capabilities);
        }
    }
}
