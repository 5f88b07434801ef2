package unnamed;

/** Stands in for a library's list-default marker. */
public final class ListDefault {
}
