package unnamed;

public final class DoubleCheckProvider implements DelegateProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile DelegateProvider delegate;
    public volatile Object instance;

    @Override
    public final Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();

                    final Object currentInstance = instance;

                    // instance should be UNINITIALIZED at this point. But if it isn't, and the
                    // provided instances don't hold on to the other instance, something strange
                    // happened.

                    // We use referential equality here explicitly to check that currentInstance
                    // still has the original instance that was returned.
                    if (currentInstance != result && currentInstance != UNINITIALIZED) {
                        // We probably got into a circular dependency.
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency.");
                    }

                    instance = result;

                    // Null out the reference to the provider. We are never going to need it again,
                    // so we can make it eligible for GC.
                    delegate = null;
                }
            }
        }
        return result;
    }

    public static ValueProvider of(DelegateProvider delegate) {


        if (delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        DoubleCheckProvider doubleCheckProvider = new DoubleCheckProvider();
        doubleCheckProvider.instance = UNINITIALIZED;
        doubleCheckProvider.delegate = delegate;

        return doubleCheckProvider;
    }
}
