/*
 * Gives compare-and-set on a Node's state, value and waiter fields by locking on the node,
 * comparing by reference and writing only on a match. A Waiter's next and thread fields are plain
 * writes without a lock.
 */
package unnamed;

public final class AtomicFieldUpdater extends FieldUpdater {
    @Override
    public final boolean casState(Node node, State expect, State update) {
        synchronized (node) {
            // The compare is by reference, so an equal but distinct object fails and nothing is
            // written.
            if (node.state != expect) {
                return false;
            }
            node.state = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(Node node, Object expect, Object update) {
        synchronized (node) {
            if (node.value != expect) {
                return false;
            }
            node.value = update;
            return true;
        }
    }

    @Override
    public final boolean casWaiter(Node node, Waiter expect, Waiter update) {
        synchronized (node) {
            if (node.waiter != expect) {
                return false;
            }
            node.waiter = update;
            return true;
        }
    }

    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
