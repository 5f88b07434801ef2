package unnamed;

/** Stands in for Guava's Splitter, the settings a split runs with. */
public final class TextSplitter {
}
