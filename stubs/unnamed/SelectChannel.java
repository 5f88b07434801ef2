package unnamed;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/** Stands in for kotlinx's BufferedChannel as its receive clause reads it: the close cause. */
public class SelectChannel {
    public static final AtomicLongFieldUpdater counterUpdater = AtomicLongFieldUpdater.newUpdater(SelectChannel.class, "counter");
    public volatile long counter;
    public Throwable closeCause;

    public Throwable receiveException() {
        return closeCause != null ? closeCause : new NoSuchElementException("Channel was closed");
    }
}
