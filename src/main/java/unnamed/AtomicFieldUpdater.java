package unnamed;

/**
 * Compare-and-set done under the node's monitor. Each cas succeeds only when the field still holds
 * the expected reference, compared by identity rather than equals.
 */
public final class AtomicFieldUpdater extends FieldUpdater {
    @Override
    public final boolean casState(Node node, State state, State state2) {
        synchronized (node) {
            if (node.state != state) {
                return false;
            }
            node.state = state2;
            return true;
        }
    }

    @Override
    public final boolean casValue(Node node, Object obj, Object obj2) {
        synchronized (node) {
            if (node.value != obj) {
                return false;
            }
            node.value = obj2;
            return true;
        }
    }

    @Override
    public final boolean casWaiter(Node node, Waiter waiter, Waiter waiter2) {
        synchronized (node) {
            if (node.waiter != waiter) {
                return false;
            }
            node.waiter = waiter2;
            return true;
        }
    }

    /**
     * Plain field writes with no lock. This class adds no ordering for them.
     */
    @Override
    public final void putNext(Waiter waiter, Waiter waiter2) {
        waiter.next = waiter2;
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
