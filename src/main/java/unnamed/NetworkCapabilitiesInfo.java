/*
 * Immutable set of six flags for the active network, filled once through the constructor.
 */
package unnamed;

/** The transports and metered state of the active network. */
public final class NetworkCapabilitiesInfo {
    /**
     * Each transport flag is set on its own, so several can be true together, such as vpn with
     * wifi.
     */
    public final boolean wifi;
    public final boolean cellular;
    public final boolean ethernet;
    public final boolean vpn;
    public final boolean bluetooth;
    /**
     * Reads the opposite way from a metered flag: true means no metering.
     */
    public final boolean notMetered;

    public NetworkCapabilitiesInfo(boolean wifi, boolean cellular, boolean ethernet, boolean vpn, boolean bluetooth, boolean notMetered) {
        this.wifi = wifi;
        this.cellular = cellular;
        this.ethernet = ethernet;
        this.vpn = vpn;
        this.bluetooth = bluetooth;
        this.notMetered = notMetered;
    }
}
