package unnamed;

/** Stands in for the media engine's consumer of SEI messages (caption bytes at a sample time). */
public interface SeiConsumer {
    void consume(long timeUs, ParsableByteArray buffer);
}
