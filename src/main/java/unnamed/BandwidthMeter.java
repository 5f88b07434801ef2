package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Counts the bytes the player loads: a window that the tick turns into a kbps estimate, and the total. */
public final class BandwidthMeter implements TransferObserver {
    public long bytes;
    public long elapsedMs;
    public double estimateKbps;
    public final AtomicLong byteCount = new AtomicLong();

    @Override
    public synchronized void onTransfer(long byteCount, long elapsedMs) {
        this.bytes += byteCount;
        this.elapsedMs += elapsedMs;
        this.byteCount.addAndGet(byteCount);
    }
}
