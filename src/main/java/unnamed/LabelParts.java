package unnamed;

/** A label split into title and detail. */
public final class LabelParts {
    public final String title;
    public final String detail;

    public LabelParts(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }
}
