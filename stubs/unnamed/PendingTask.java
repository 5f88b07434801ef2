// Stands in for Play services' Task.
package unnamed;

public interface PendingTask {
    Exception exception();
}
