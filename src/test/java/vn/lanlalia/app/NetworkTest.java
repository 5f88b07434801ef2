/*
 * Exercises the network channel and its event stream against Robolectric's ConnectivityManager
 * shadow. One test asks once for the active network's flags. The other listens on the events
 * channel, feeds a capability change and a lost network to the registered callback, and cancels.
 * It then attaches the monitor to a second executor. Replies and events are one-element lists
 * whose element is a map of six boolean flags.
 */
package vn.lanlalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.EntrypointExecutor;
import unnamed.MethodCall;
import unnamed.NetworkMonitor;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * Event channel: Dart sends listen and cancel on it, and flag maps come back on it.
     */
    private static final String EVENTS = "vn.lanlalia.app/network/events";
    private Application app;
    private ConnectivityManager manager;
    private ShadowConnectivityManager shadow;

    @Before
    public void setUp() {
        Dart.reset();
        app = RuntimeEnvironment.getApplication();
        manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadow = shadowOf(manager);
    }

    /**
     * Builds capabilities with one transport and adds NOT_METERED only when asked, so free Wi-Fi
     * and metered mobile data can be told apart.
     */
    private NetworkCapabilities capabilities(int transport, boolean notMetered) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        if (notMetered) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        }
        return capabilities;
    }

    /**
     * Unwraps the flag map from the first element of a reply or an event.
     */
    private static Map flags(Object envelope) {
        return (Map) ((List) envelope).get(0);
    }

    @Test
    public void answersTheActiveNetworksFlags() {
        Dart dart = new Dart(app);
        // The flags are read from the active network's capabilities; the assertion also fixes the
        // order of keys in the printed map.
        shadow.setNetworkCapabilities(manager.getActiveNetwork(), capabilities(NetworkCapabilities.TRANSPORT_WIFI, true));
        Map wifi = flags(dart.call("vn.lanlalia.app/network", "getCapabilities"));
        assertEquals("{wifi=true, cellular=false, ethernet=false, vpn=false, bluetooth=false, notMetered=true}", wifi.toString());

        // With no active network, all six flags are still present and every one is false.
        shadow.setDefaultNetworkActive(false);
        shadow.setActiveNetworkInfo(null);
        Map none = flags(dart.call("vn.lanlalia.app/network", "getCapabilities"));
        assertFalse(none.containsValue(true));
        assertEquals(6, none.size());
    }

    @Test
    public void streamsChangesUntilCancelledAndReattachReplacesTheFirst() {
        Dart dart = new Dart(app);
        List<Object> events = new ArrayList<>();
        // Each message the platform sends on the events channel is recorded as its flag map.
        dart.executor.setDartHandler(EVENTS, (message, reply) -> events.add(flags(message)));
        shadow.setNetworkCapabilities(manager.getActiveNetwork(), capabilities(NetworkCapabilities.TRANSPORT_WIFI, true));

        // Listening registers exactly one network callback and sends the current flags at once,
        // before any change.
        dart.executor.sendFromDart(EVENTS, new MethodCall("listen", null), reply -> { });
        assertEquals(1, shadow.getNetworkCallbacks().size());
        assertEquals(true, ((Map) events.get(0)).get("wifi"));

        Network network = manager.getActiveNetwork();
        NetworkCapabilities cellular = capabilities(NetworkCapabilities.TRANSPORT_CELLULAR, false);
        shadow.setNetworkCapabilities(network, cellular);
        ConnectivityManager.NetworkCallback callback = shadow.getNetworkCallbacks().iterator().next();
        // The change goes through the registered callback itself; idling lets the posted event
        // reach the recorded list.
        callback.onCapabilitiesChanged(network, cellular);
        shadowOf(Looper.getMainLooper()).idle();
        Map changed = (Map) events.get(events.size() - 1);
        assertEquals(true, changed.get("cellular"));
        assertEquals(false, changed.get("notMetered"));

        shadow.setActiveNetworkInfo(null);
        shadow.setDefaultNetworkActive(false);
        // A lost network produces all-false flags.
        callback.onLost(network);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((Map) events.get(events.size() - 1)).containsValue(true));

        // Cancel unregisters the callback.
        dart.executor.sendFromDart(EVENTS, new MethodCall("cancel", null), reply -> { });
        assertTrue(shadow.getNetworkCallbacks().isEmpty());

        dart.executor.sendFromDart(EVENTS, new MethodCall("listen", null), reply -> { });
        EntrypointExecutor other = new EntrypointExecutor();
        // Attaching to another executor while listening removes the first executor's handler and
        // its callback, and registers the handler on the new executor.
        NetworkMonitor.attach(app, other);
        assertTrue(shadow.getNetworkCallbacks().isEmpty());
        assertFalse(dart.executor.platformHandlers.containsKey(EVENTS));
        assertTrue(other.platformHandlers.containsKey(EVENTS));
        NetworkMonitor.detach(null);
    }
}
