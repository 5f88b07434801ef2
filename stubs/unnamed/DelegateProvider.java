package unnamed;

/** Stands in for javax.inject.Provider as DoubleCheckProvider wraps it. */
public interface DelegateProvider extends ValueProvider {
}
