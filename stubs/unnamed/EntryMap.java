package unnamed;

/** Stands in for the type of the cache field an immutable set keeps. */
public class EntryMap {
}
