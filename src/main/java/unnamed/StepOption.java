package unnamed;

/** One stepped row of the subtitle panel: title, description, the setting and its step. */
public final class StepOption {
    public final String title;
    public final String description;
    public final StyleProperty property;
    public final double step;

    public StepOption(String title, String description, StyleProperty property, double step) {
        this.title = title;
        this.description = description;
        this.property = property;
        this.step = step;
    }
}
