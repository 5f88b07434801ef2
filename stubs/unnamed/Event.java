// Stands in for the camera pipe's record of a thread it made (kind 25: a handler thread, 26: an
// executor).
package unnamed;

public final class Event {
    public final int kind;
    public final Object target;

    public Event(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
