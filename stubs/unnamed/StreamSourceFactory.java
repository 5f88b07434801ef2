// Stands in for the media engine's HTTP source factory. Makes upstream sources that report their reads to the transfer listener.
package unnamed;

public final class StreamSourceFactory {
    public final TransferObserver transferListener;

    public StreamSourceFactory(TransferObserver transferListener) {
        this.transferListener = transferListener;
    }

    public StreamSource create() {
        return new StreamSource(transferListener);
    }
}
