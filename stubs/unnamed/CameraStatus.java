// Stands in for CameraX's camera status values.
package unnamed;

public enum CameraStatus {
    PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED
}
