package unnamed;

/** Stands in for the camera's auto-focus state. */
public enum AfState {
    LOCKED_FOCUSED,
    PASSIVE_FOCUSED
}
