// Stands in for Play services' task completion-listener slot: the listener and its lock.
package unnamed;

public final class ListenerSlot {
    public final Object lock = new Object();
    public Object listener;
}
