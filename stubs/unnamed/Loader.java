package unnamed;

/** Stands in for the loader type a library suspend frame (ContinuationPageLoader) keeps. */
public interface Loader {
}
