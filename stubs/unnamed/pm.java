package unnamed;

/** Stands in for the camera's auto-focus state. */
public enum pm {
    LOCKED_FOCUSED,
    PASSIVE_FOCUSED
}
