// Stands in for the camera pipe's thread names: a prefix and a running number.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadNameSource {
    public final String prefix;
    final AtomicInteger count = new AtomicInteger();

    public ThreadNameSource(String prefix) {
        this.prefix = prefix;
    }

    public String next() {
        return prefix + "-" + count.incrementAndGet();
    }
}
