// Stands in for the camera manager's callback, told when an open camera's state has closed.
package unnamed;

public interface Callback {
    void onClosed(ActiveCamera camera);
}
