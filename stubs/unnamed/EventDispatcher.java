package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stands in for the media engine's event dispatcher: the listeners it calls, each entry with its handler. */
public class EventDispatcher extends EventForwarder {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
