package unnamed;

/** Stands in for a library text predicate role; no member is called here. */
public interface TextPredicate {
}
