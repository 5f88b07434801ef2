// Stands in for WorkManager's BatteryNotLowTracker: its log tag.
package unnamed;

public final class BatteryLevelTracker {
    public static final String TAG = "WM-BatteryNotLowTracker";
}
