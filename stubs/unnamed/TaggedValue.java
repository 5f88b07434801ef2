package unnamed;

/** Stands in for a library value with one tagged member. */
public class TaggedValue {
    public Object value;
}
