/*
 * Receiver of events, taken either bare through add or keyed through put.
 */
package unnamed;

public interface EventSink {
    void add(Object event);

    void put(String key, Object value);
}
