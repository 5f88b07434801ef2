package unnamed;

/** The axis a drag settled on. */
public enum SwipeAxis {
    HORIZONTAL,
    VERTICAL
}
