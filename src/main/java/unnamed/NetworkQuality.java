package unnamed;

/** Network quality as the player rates it. */
public enum NetworkQuality {
    GOOD,
    FAIR,
    POOR
}
