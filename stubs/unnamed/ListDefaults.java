package unnamed;

/** Stands in for a library's list defaults. */
public final class ListDefaults {
    public static final ListDefault INITIAL = new ListDefault();
}
