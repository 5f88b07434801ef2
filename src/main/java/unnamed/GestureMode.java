package unnamed;

/** What a drag on the player controls. */
public enum GestureMode {
    SEEK,
    VOLUME,
    BRIGHTNESS,
    EPISODES,
    BLOCKED
}
