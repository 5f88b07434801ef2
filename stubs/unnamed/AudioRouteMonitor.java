// Stands in for media3's AudioCapabilitiesReceiver: the audio route it watches and the capabilities it last saw.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AudioRouteMonitor {
    public Object attributes;
    public Object routedDevice;
    public final List devices = new ArrayList();
    public Object capabilities;

    public List currentDevices() {
        return devices;
    }

    public void onCapabilitiesChanged(Object capabilities) {
        this.capabilities = capabilities;
    }
}
