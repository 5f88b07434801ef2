package unnamed;

/** Stands in for a library's reference to a template, by id. */
public final class TemplateRef {
    public final int id;

    public TemplateRef(int id) {
        this.id = id;
    }
}
