// Stands in for WorkManager's StorageNotLowTracker: its log tag.
package unnamed;

public final class StorageTracker {
    public static final String TAG = "WM-StorageNotLowTracker";
}
