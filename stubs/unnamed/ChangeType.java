package unnamed;

/** Stands in for a library's change kinds. */
public enum ChangeType {
    NO_OP, ADD, REMOVE
}
