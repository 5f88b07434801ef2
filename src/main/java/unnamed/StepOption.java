package unnamed;

/** One stepped row of the subtitle panel: title, description and the setting. */
public final class StepOption {
    public final String title;
    public final String description;
    public final StyleProperty property;

    public StepOption(String title, String description, StyleProperty property) {
        this.title = title;
        this.description = description;
        this.property = property;
    }
}
