package unnamed;

/** Stands in for a library's item that ItemPair holds two of. */
public class Item {
}
