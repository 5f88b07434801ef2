package unnamed;

/** Stands in for the media engine's AVI chunk with a type code. */
public interface TypedEntry {
    int getType();
}
