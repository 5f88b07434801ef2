package unnamed;

/** The subtitle settings a step button changes. */
public enum StyleOption {
    SOURCE,
    SHOW,
    SIZE,
    COLOR,
    EDGE,
    POSITION,
    OFFSET
}
