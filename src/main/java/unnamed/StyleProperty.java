package unnamed;

/** A subtitle setting that the panel steps, with the style stepper's option for it (POS_X has none). */
public enum StyleProperty {
    SIZE(StyleOption.SIZE),
    OUTLINE(StyleOption.EDGE),
    POS_X(null),
    POS_Y(StyleOption.POSITION),
    OFFSET(StyleOption.OFFSET);

    public final StyleOption option;

    StyleProperty(StyleOption option) {
        this.option = option;
    }
}
