package unnamed;

/** Stands in for the media engine's consumer. */
public interface MediaConsumer {
    void accept(Object value);
}
