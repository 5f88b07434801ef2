// Stands in for kotlinx.coroutines' CoroutineScope(context) factory.
package unnamed;

public final class ScopeFactory {
    public static Scope create(Dispatcher dispatcher) {
        return new Scope(dispatcher);
    }
}
