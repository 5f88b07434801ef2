/*
 * Method-channel handler that answers getCapabilities with NetworkMonitor's reading of the stored
 * ConnectivityManager and reports every other method as not implemented; kind is kept but not read
 * here.
 */
package unnamed;

import android.net.ConnectivityManager;

/** Answers the Dart side on "vn.lanlalia.app/network". */
public final class NetworkCallHandler implements MethodCallHandler {
    public final int kind;
    public final ConnectivityManager manager;

    public NetworkCallHandler(int kind, ConnectivityManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        if ("getCapabilities".equals(call.method)) {
            result.success(NetworkMonitor.getCapabilities(this.manager));
        } else {
            result.notImplemented();
        }
    }
}
