package unnamed;

/** Stands in for AndroidX lifecycle's LifecycleObserver marker. */
public interface StateContext {
}
