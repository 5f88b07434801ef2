package unnamed;

/** Stands in for the camera's auto-white-balance state. */
public enum qm {
    CONVERGED
}
