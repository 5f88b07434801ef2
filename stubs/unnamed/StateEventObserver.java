package unnamed;

/** Stands in for the observer interface StartupAggregator implements: told of each state event. */
public interface StateEventObserver {
    void onStateChanged(StateEvent event);
}
