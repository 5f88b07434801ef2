package unnamed;

/** Stands in for the media engine's consumer. */
public interface n00 {
    void accept(Object value);
}
