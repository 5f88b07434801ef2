// Stands in for a kotlinx channel of a frame's results: accepts elements until closed.
package unnamed;

import java.util.ArrayDeque;

public final class ResultChannel {
    public final ArrayDeque items = new ArrayDeque();
    public boolean closed;

    public boolean offer(Object element) {
        if (closed) {
            return false;
        }
        items.add(element);
        return true;
    }

    public void close() {
        closed = true;
    }
}
