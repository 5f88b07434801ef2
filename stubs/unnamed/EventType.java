// Stands in for the camera pipe's keys of the threads it records.
package unnamed;

public final class EventType {
    public static final String THREAD = "thread";
}
