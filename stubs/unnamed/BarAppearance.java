package unnamed;

/** Stands in for the Flutter platform channel's icon brightness: DARK icons need light bars. */
public enum BarAppearance {
    DARK,
    LIGHT
}
