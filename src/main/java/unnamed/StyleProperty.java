package unnamed;

/** A subtitle setting that the panel steps. */
public enum StyleProperty {
    SIZE,
    OUTLINE,
    POS_X,
    POS_Y,
    OFFSET
}
