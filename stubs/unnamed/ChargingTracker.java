// Stands in for WorkManager's BatteryChrgTracker: its log tag.
package unnamed;

public final class ChargingTracker {
    public static final String TAG = "WM-BatteryChrgTracker";
}
