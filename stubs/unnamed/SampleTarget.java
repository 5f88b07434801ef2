package unnamed;

/** Stands in for the media engine's receiver named with a forwarded sample. */
public interface SampleTarget {
}
