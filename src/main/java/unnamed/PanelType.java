package unnamed;

/** The player panel that is open. */
public enum PanelType {
    NONE,
    TRACKS,
    NETWORK
}
