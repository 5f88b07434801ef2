package unnamed;

/** Stands in for a library's state event. */
public class StateEvent {
}
