// Stands in for WorkManager's broadcast-receiver constraint tracker: type 0 charging, 1 battery, else storage.
package unnamed;

public class BroadcastStateTracker {
    public final int trackerType;
    public Object state;

    public BroadcastStateTracker(int trackerType) {
        this.trackerType = trackerType;
    }

    public void setState(Object state) {
        this.state = state;
    }
}
