package unnamed;

/** Stands in for the media engine's transfer listener: told of each read from the network, its bytes and the time since the last. */
public interface TransferObserver {
    void onTransfer(long bytes, long elapsedMs);
}
