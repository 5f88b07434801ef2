package unnamed;

/** Stands in for the camera's auto-exposure state. */
public enum AeState {
    CONVERGED
}
