package unnamed;

/** Stands in for the media engine's event dispatcher: its parent holds the collector. */
public class EventForwarder {
    public EventForwarder parent;
    public EventCollector collector;
}
