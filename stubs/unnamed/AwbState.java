package unnamed;

/** Stands in for the camera's auto-white-balance state. */
public enum AwbState {
    CONVERGED
}
