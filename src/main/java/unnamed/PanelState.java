package unnamed;

/** The overlay side panel that is open. */
public enum PanelState {
    NONE,
    SOURCE,
    SPEED,
    AUDIO,
    NETWORK
}
