// Stands in for kotlinx.coroutines.CoroutineScope: the dispatcher its coroutines run on.
package unnamed;

public final class Scope {
    public final Dispatcher dispatcher;

    public Scope(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
