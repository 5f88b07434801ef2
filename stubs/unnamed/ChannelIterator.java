package unnamed;

/** Stands in for a kotlinx channel iterator type. */
public interface ChannelIterator {
}
