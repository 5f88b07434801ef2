package unnamed;

/** Stands in for the block a Worker runs with an opened connection (kotlin's Function2 shape). */
public interface ConnectionBlock {
    Object handle(StreamReader reader, ContinuationBase continuation);
}
