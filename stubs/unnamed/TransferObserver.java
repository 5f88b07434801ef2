package unnamed;

/** Stands in for the media engine's transfer listener. */
public interface TransferObserver {
}
