/*
 * Static state that ties one binary messenger to a method channel and an event channel, both
 * reporting network state from the ConnectivityManager. attach first tears down any earlier
 * wiring, then stores the messenger and manager and installs handlers that share that manager.
 * detach reverses this and nulls the messenger, channel and manager fields. getCapabilities turns
 * the active network's transports and metering into a result map. unregisterCallback removes the
 * network callback through the stored manager, so it has to run before that manager is cleared.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public abstract class NetworkMonitor {
    /**
     * A Handler bound to the main looper, created once when the class loads.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static BinaryMessenger messenger;
    public static ConnectivityManager connectivityManager;
    public static MethodChannel methodChannel;
    public static EventChannel eventChannel;
    /**
     * This class only clears it: unregisterCallback removes it from connectivityManager.
     */
    public static NetworkChangeCallback networkCallback;

    public static void attach(
            Context applicationContext,
            BinaryMessengerHolder binaryMessengerHolder) {
        // Passing null forces detach to tear everything down, so a second attach replaces the
        // channels rather than adding more.
        if (NetworkMonitor.messenger != null) detach(null);
        NetworkMonitor.messenger = binaryMessengerHolder;
        Object systemService = applicationContext
                .getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the service is missing or of another type, the manager is null. The handlers then
        // receive null, and getCapabilities answers with CapabilitiesResult.of(null).
        ConnectivityManager manager = (systemService instanceof ConnectivityManager)
                ? (ConnectivityManager)systemService : null;
        connectivityManager = manager;
        // Both handlers receive the same manager instance that is stored in connectivityManager.
        MethodChannel channel = new MethodChannel(binaryMessengerHolder, "vn.lanlalia.app/network");
        channel.setMethodCallHandler(new NetworkCallHandler(9, manager));
        NetworkMonitor.methodChannel = channel;
        EventChannel eventChannel = new EventChannel(binaryMessengerHolder, "vn.lanlalia.app/network/events");
        eventChannel.setStreamHandler(new StreamHandler(manager));
        NetworkMonitor.eventChannel = eventChannel;
    }

    public static void detach(BinaryMessengerHolder binding) {
        // A null binding detaches unconditionally. Otherwise teardown runs only when the binding
        // is the very object stored by attach (a reference comparison), so a stale binding changes
        // nothing.
        if (binding == null || (NetworkMonitor.messenger) == binding) {
            NetworkMonitor.messenger = null;
            // This must run before connectivityManager is nulled below, because unregistering
            // needs the manager.
            unregisterCallback();
            MethodChannel channel = methodChannel;
            if (channel != null) {
                channel.setMethodCallHandler(null);
            }
            EventChannel eventChannel = NetworkMonitor.eventChannel;
            if (eventChannel != null) {
                eventChannel.setStreamHandler(null);
            }
            methodChannel = null;
            NetworkMonitor.eventChannel = null;
            connectivityManager = null;
        }
    }

    /**
     * Returns CapabilitiesResult.of(null) in four cases: the manager is null, there is no active
     * network, its capabilities are unavailable, or a RuntimeException is thrown. Otherwise it
     * passes flags for the Wi-Fi, cellular, Ethernet, VPN and Bluetooth transports, plus whether
     * the network is unmetered.
     */
    public static Map getCapabilities(final ConnectivityManager manager) {
        if (manager == null) return CapabilitiesResult.of(null);
        try {
            Network network;
            NetworkCapabilities capabilities;
            return CapabilitiesResult.of(
                    ((network = manager.getActiveNetwork()) != null
                            && ((capabilities = manager.getNetworkCapabilities(network)) != null)
                    ) ? new NetworkCapabilitiesInfo(
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI),
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR),
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET),
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN),
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH),
                    capabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_NOT_METERED
                    )
                    ) : null);
        } catch (RuntimeException exc) {
            return CapabilitiesResult.of(null);
        }
    }

    public static void unregisterCallback() {
        NetworkChangeCallback callback = networkCallback;
        if (callback != null) {
            // The field is cleared before unregistering, so a repeated call finds null and does
            // nothing. Any RuntimeException from the manager is swallowed.
            networkCallback = null;
            try {
                ConnectivityManager manager = connectivityManager;
                if (manager != null) manager.unregisterNetworkCallback(callback);
            } catch (RuntimeException ignored) {
            }
        }
    }
}
